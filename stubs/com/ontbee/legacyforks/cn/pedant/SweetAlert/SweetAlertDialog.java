package com.ontbee.legacyforks.cn.pedant.SweetAlert;

import android.content.Context;

/**
 * Stand-in for the legacy fork of SweetAlertDialog, which no registry serves: it hands on to the
 * original cn.pedant.sweetalert library, which has the same calls.
 */
public class SweetAlertDialog extends cn.pedant.SweetAlert.SweetAlertDialog {
    public SweetAlertDialog(Context context, int alertType) {
        super(context, alertType);
    }
}
