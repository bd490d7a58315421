/*
 * Stand-in for NiceDialog's ViewConvertListener (com.othershe.nicedialog), which no registry here
 * serves: fills in a dialog's views once its layout is inflated.
 */
package com.othershe.nicedialog;

public abstract class ViewConvertListener {

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
