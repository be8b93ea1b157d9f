/*
 * Negative-button handler for the clear-history dialog: it only dismisses the dialog and ignores
 * its owner argument.
 */
package app.search;

import android.content.DialogInterface;

/**
 * 取消历史记录清除
 */
public class CancelDialogListener implements DialogInterface.OnClickListener {

  public CancelDialogListener(ClearHistoryClickListener owner) {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
