/*
 * Handles a successful class purchase for MyWirelessFragment. It closes the categories dialog
 * stored on the fragment, then shows a message with the returned class name and, if present, its
 * password. Confirming the message shows a toast.
 */
package app.network.card;

import callback.ConfirmCallback;
import app.databinding.AbstractRecyclerBinding;
import app.holder.BaseFragment;
import app.prefs2.DialogUtils;
import app.prefs2.ToastUtils;

import com.sr.raadan.bean.WClassResponse;
import com.sr.raadan.ui.wireless.veiwmodel.MyWirelessManagerViewModel;

class ClassInfoObserver extends BaseFragment<MyWirelessManagerViewModel, AbstractRecyclerBinding>.ResourceCallback<WClassResponse> {
    final MyWirelessFragment fragment;
    ClassInfoObserver(MyWirelessFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(WClassResponse response) {
        // The dialog is the one CategoriesObserver created, whose list started this purchase; it
        // stays null until that observer has run.
        fragment.dialog.dismiss();
        String message="اسم المستخدم : "+response.getClassName();
        // The password line is added only when the response carries one.
        if (response.getClassPassword()!=null)
            message+="\nكلمة المرور : "+response.getClassPassword();




        DialogUtils.showMessage(fragment.getContext(), message, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                ToastUtils.show("تمت العملية بنجاح");

            }
        });
         }
}
