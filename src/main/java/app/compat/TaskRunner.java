/*
 * Runnable holding a type code and two untyped slots; when run, it casts the slots to the types
 * that code expects and makes one callback, so the work can be posted to another thread or run
 * later. Types 1 and 3 report a timeout only when the tracker's finish call returns true, types 2
 * and 4 report errors, and the other types forward a value to a receiver, plugin, typeface target
 * or nested callback. The constructor used must place objects of the expected types in taskObject
 * and taskArg, or run throws ClassCastException.
 */
package app.compat;

import android.graphics.Typeface;

import plugin.PushPlugin;

import relay.ValueReceiver;

import com.hihonor.push.sdk.BaseExtensionService;
import com.hihonor.push.sdk.l_2;

import registration.RegistrationResult;
import registration.RegistrationTask;
import registration.RegistrationTracker;

import fonts.TypefaceTarget;

import callback.ResultCallback;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class TaskRunner implements Runnable {

    /**
     * Codes 0 through 7 have their own cases, and any other value takes the default branch.
     */
    public final int type;

    public final Object taskObject;

    public final Object taskArg;

    // The RegistrationResult parameter is not used.
    public TaskRunner(ResultCallback callback, RegistrationResult unused, Serializable value, int type) {
        this.type = type;
        this.taskObject = callback;
        this.taskArg = value;
    }

    // The RegistrationResult parameter is not used.
    public TaskRunner(int type, ValueReceiver receiver, RegistrationResult unused, ResultCallback callback) {
        this.type = type;
        this.taskObject = receiver;
        this.taskArg = callback;
    }

    public TaskRunner(int type, Object obj, Object arg) {
        this.type = type;
        this.taskObject = obj;
        this.taskArg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                l_2 obj = (l_2) this.taskObject;
                obj.a((BaseExtensionService)this.taskArg);
                break;
            }
            case 1: {
                RegistrationTask task = (RegistrationTask) this.taskObject;
                ResultCallback callback = (ResultCallback) this.taskArg;
                // The timeout result (status 6) goes out only when finish returns true; otherwise
                // the callback is not touched.
                if (RegistrationTracker.INSTANCE.finish(task)) {
                    callback.complete(RegistrationResult.create(6, true, true, "等待 vivo RegId 超时"));
                }
                break;
            }
            case 2: {
                ResultCallback callback = (ResultCallback) this.taskObject;
                // taskArg must be an Exception, and its message, which may be null, becomes the
                // result text.
                callback.complete(RegistrationResult.create(3, true, true, ((Exception) this.taskArg).getMessage()));
                break;
            }
            case 3: {
                RegistrationTask task = (RegistrationTask) this.taskObject;
                ResultCallback callback = (ResultCallback) this.taskArg;
                if (RegistrationTracker.INSTANCE.finish(task)) {
                    callback.complete(RegistrationResult.create(2, true, true, "等待小米 RegId 超时"));
                }
                break;
            }
            case 4: {
                ResultCallback callback = (ResultCallback) this.taskObject;
                // The Integer in taskArg is concatenated into the message, so a null value shows
                // as "null" rather than failing.
                callback.complete(RegistrationResult.create(6, true, true, "获取 vivo RegId 失败（" + (Integer) this.taskArg + "）"));
                break;
            }
            case 5: {
                ValueReceiver receiver = (ValueReceiver) this.taskObject;
                receiver.receive(this.taskArg);
                break;
            }
            case 6: {
                PushPlugin plugin = (PushPlugin) this.taskObject;
                // The third argument passed is null.
                plugin.invokeMethod("notificationOpened", (LinkedHashMap)this.taskArg, null);
                break;
            }
            case 7: {
                TypefaceTarget target = (TypefaceTarget) this.taskObject;
                target.onTypefaceReady((Typeface)this.taskArg);
                break;
            }
            default: {
                ResultCallback callback = (ResultCallback) this.taskObject;
                ((ResultCallback) callback.delegate).complete(this.taskArg);
            }
        }
    }
}
