// Stand-in for the vivo push SDK's listener interface, which can't be had here.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
