/*
 * Click handler for the clear-history button that asks for confirmation in an AlertDialog before
 * anything is deleted.
 */
package app.search;

import android.app.AlertDialog;
import android.view.View;

/**
 * 清除历史记录监听器
 */

public class ClearHistoryClickListener implements View.OnClickListener {

    public final SearchFragment fragment;

    public ClearHistoryClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the fragment's context, and only the positive button, through
        // ConfirmClearListener, clears the history.
        new AlertDialog.Builder(fragment.getContext())
                .setMessage("确认删除查询历史？")
                .setPositiveButton("确认", new ConfirmClearListener(this))  //确认后可以删除
                .setNegativeButton("取消", new CancelDialogListener(this  //取消不做处理
                )).create().show();
    }
}
