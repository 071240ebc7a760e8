// Stand-in for the Honor push SDK's service base, which can't be had here.
package com.hihonor.push.sdk;

import android.app.Service;

public abstract class BaseExtensionService extends Service {
}
