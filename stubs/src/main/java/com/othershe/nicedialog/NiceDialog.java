/*
 * Stand-in for NiceDialog (com.othershe.nicedialog), which no registry here serves: a dialog whose
 * views are filled in by a ViewConvertListener.
 */
package com.othershe.nicedialog;

public class NiceDialog extends BaseNiceDialog {

    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public NiceDialog setLayoutId(int layoutId) {
        super.setLayoutId(layoutId);
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // The listener is not kept when the system recreates the dialog.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
