/*
 * Form for moving an amount from the signed-in account to another account. A picker dialog can
 * fill in the target number, and a live line shows the formatted amount. On submit, three fields
 * are checked, the target account is looked up by number, and a ConfirmDialog shows its name and
 * the amount. Only on confirm is a SimpleTies built and sent through transferToAccount, after
 * which a success message is shown. Each of these steps waits on its own LiveData observer, so the
 * lookup, confirm and transfer run one after another, asynchronously.
 */
package account.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.TransferBinding;
import dialogs.ConfirmDialog;
import app.holder.BaseFragment;
import app.prefs2.DialogUtils;
import app.prefs2.InputValidator;
import app.prefs2.NumberFormatUtils;
import app.prefs2.PrefsUtils;
import app.prefs2.ViewFader;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SimpleTies;
import com.sr.raadan.ui.account.viewmodel.AccountViewModel;

public class TransferToAccountFragment
        extends BaseFragment<AccountViewModel, TransferBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_to_account;
    }

    @Override
    protected void init(Bundle savedInstanceState) {


    }

    @Override
    protected void setupViews() {
        binding.imgSearch.setOnClickListener(this::openAccountPicker);
        binding.btnTransfer.setOnClickListener(this::submitTransfer);
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Checking for GONE keeps the fade-in from restarting on every keystroke.
                    // Clearing the field fades the card out instead.
                    if (binding.cardAmountInWord.getVisibility() == View.GONE) {
                        ViewFader.fadeIn(binding.cardAmountInWord);
                    }
                    // The text is parsed as a double, as submit does, so "1500" becomes
                    // format(1500.0) plus a fixed suffix. A sign or a point alone throws NumberFormatException.
                    binding.txtAmountInWord.setText(NumberFormatUtils.format(Double.parseDouble(s.toString())) + " ريال");
                } else {
                    ViewFader.fadeOut(binding.cardAmountInWord);
                }
            }
        });
    }

    private void openAccountPicker(View view) {
        new AccountSearchDialog(new AccountSearchDialog.AccountSelectListener() {
            @Override
            public void onAccountSelected(Account account) {
                // The picked number is written into the field as text, so on submit it goes
                // through the same checks and parsing as a typed number.
                binding.etAccountNumber.setText("" + account.getNumber());
            }
        }).show(getActivity().getSupportFragmentManager(), "balanceSheetDialog");
    }

    private void submitTransfer(View view) {
        // Because the checks are joined with &&, they run in order and stop at the first failure,
        // so later fields are not checked once one fails. Only the amount field is passed true.
        if (InputValidator.validateField(binding.etAmount, true, "الرجاء ادخال المبلغ", getContext())
                && InputValidator.validateField(binding.etAccountNumber, false, "الرجاء ادخال رقم الحساب", getContext())
                && InputValidator.validateField(binding.etStatment, false, "الرجاء ادخال البيان", getContext())) {
            // The lookup result is observed with the activity as owner, so this observer follows
            // the activity's lifecycle rather than this fragment's view.
            viewModel.getAccountByNumber(Long.parseLong(binding.etAccountNumber.getText().toString()))
                    .observe(getActivity(), new Observer<Resource<Account>>() {
                        @Override
                        public void onChanged(Resource<Account> resource) {
                            resource.handler(new ResourceCallback<Account>() {
                                @Override
                                public void onSuccess(Account account) {
                                    // The prompt shows the amount text exactly as typed, not the
                                    // parsed number.
                                    ConfirmDialog dialog = ConfirmDialog.newInstance(
                                            "تحويل لحساب",
                                            " اسم الحساب " + account.getAccountName() +
                                                    " الملبغ : " + binding.etAmount.getText() +
                                                    " هل ترغب بالتحويل ؟ ",
                                            new ConfirmDialog.ConfirmCallback() {
                                                @Override
                                                public void onCancel(ConfirmDialog dialog) {
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(ConfirmDialog dialog) {
                                                    // The confirm dialog is closed before the transfer
                                                    // request is made.
                                                    dialog.dismiss();
                                                    SimpleTies simpleTies = new SimpleTies();
                                                    // The source id comes from the stored "AccountId"
                                                    // preference, turned into a string and then parsed.
                                                    // When nothing is stored, the default "0" gives id
                                                    // 0.
                                                    simpleTies.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
                                                    // The target is the looked-up account's id, not the
                                                    // number the user typed.
                                                    simpleTies.setExchangeAccountId(account.getId());
                                                    // The amount is parsed as a double here, as the
                                                    // words line above parses it.
                                                    simpleTies.setAmount(Double.parseDouble(binding.etAmount.getText().toString()));
                                                    simpleTies.setStatement(binding.etStatment.getText().toString());

                                                    // The transfer result is observed with the view
                                                    // lifecycle. Only success is handled here, by
                                                    // showing a fixed message.
                                                    viewModel.transferToAccount(simpleTies)
                                                            .observe(getViewLifecycleOwner(), new Observer<Resource<SimpleTies>>() {
                                                                @Override
                                                                public void onChanged(Resource<SimpleTies> resource) {
                                                                    resource.handler(new ResourceCallback<SimpleTies>() {
                                                                        @Override
                                                                        public void onSuccess(SimpleTies simpleTies) {
                                                                            DialogUtils.showMessage(getContext(), "تمت العملية بنجاح", null);
                                                                        }
                                                                    });
                                                                }
                                                            });
                                                }
                                            });
                                            dialog.show(getActivity().getSupportFragmentManager(), "dialog");

                                }
                            });
                        }
                    });

        }

    }

    @Override
    public void onClick(View v) {

    }
}
