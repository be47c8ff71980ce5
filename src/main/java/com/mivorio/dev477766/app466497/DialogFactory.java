package com.mivorio.dev477766.app466497;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * For creating the pages' dialogs.
 */
final class DialogFactory {

    /**
     * Creates the progress dialog.
     * @param activity The activity.
     * @return The dialog.
     */
    static Dialog create(final Activity activity) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        // Indeterminate, so no progress value has to be fed to it. The tests check this together
        // with the loading message.
        dialog.setIndeterminate(true);
        dialog.setMessage(activity.getString(R.string.loading));
        return dialog;
    }
}
