/*
 * Stateless negative-button handler that closes whichever dialog it is attached to; because it has
 * no fields, the single INSTANCE serves every dialog.
 */
package app.home.ui;

import android.content.DialogInterface;

/////////////////////////////////////////
/* 앱 업데이트 No 버튼 클릭 리스너 */
/////////////////////////////////////////
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
