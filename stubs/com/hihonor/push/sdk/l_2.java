// Stand-in for the Honor push SDK object that DeferredAction and TaskRunner drive, which can't be had
// here: it keeps each call it gets, in order ("a", "b", or the service handed to it).
package com.hihonor.push.sdk;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final List<Object> calls = new ArrayList<>();

    public void a() {
        calls.add("a");
    }

    public void b() {
        calls.add("b");
    }

    public void a(BaseExtensionService service) {
        calls.add(service);
    }
}
