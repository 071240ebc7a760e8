package containers;

import java.util.LinkedHashMap;

/**
 * A LinkedHashMap that refuses a null value unless allowNullValues is true.
 */
public class DefaultContainer extends LinkedHashMap<Object, Object> {
    public final boolean allowNullValues;

    public DefaultContainer(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        if (value == null && !this.allowNullValues) {
            throw new NullPointerException("null value for key " + key);
        }
        return super.put(key, value);
    }
}
