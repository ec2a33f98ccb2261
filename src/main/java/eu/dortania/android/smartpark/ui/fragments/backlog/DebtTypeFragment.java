package eu.dortania.android.smartpark.ui.fragments.backlog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.payment.PaymentResponseAliPay;
import eu.dortania.android.smartpark.rest.events.backlog.BacklogInfoReceivedEvent;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.network.wechat.services.GetPrepayIdResponse;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment;
import eu.dortania.android.smartpark.ui.view.dialog.BasePaymentDialog;
import eu.dortania.android.smartpark.ui.view.dialog.DebtDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * A fragment to let the user manually type the debt code.
 * <p/>
 * Use the {@link DebtTypeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DebtTypeFragment extends EventBusBaseFragment
    implements BasePaymentDialog.DebtDialogPresenter {

  private static final String BACK_CLASS_KEY = "back_class";

  @Inject IntentManager intentManager;
  @Inject BalanceNetworkController balanceNetworkController;

  @BindView(R.id.debt_code_edittext) EditText debtIdEdittext;
  /**
   * This is the fragment shown after a successful payment. It must be a BaseFragment with a public
   * no-argument constructor, because onPaymentFinished creates it by reflection. newInstance keeps
   * it in the arguments bundle, so a fragment recreated by the system still has it.
   */
  private Class backClass;
  /**
   * This is the code to prefill, and an empty value means the user types it. It is set only by
   * newInstance and is not kept in the arguments bundle.
   */
  private String debtId;
  DebtDialog debtDialog;
  ProgressDialog progressDialog;

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment DebtTypeFragment.
   */
  public static DebtTypeFragment newInstance(Class backClass, String debtId) {
    DebtTypeFragment fragment = new DebtTypeFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(BACK_CLASS_KEY, backClass);
    fragment.setArguments(bundle);
    fragment.debtId = debtId;
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    backClass = (Class) getArguments().getSerializable(BACK_CLASS_KEY);
    SmartparkApplication application = (SmartparkApplication) getContext().getApplicationContext();
    application.getSmartparkComponent().inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_debt_type_code, container, false);
  }

  /**
   * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle)
   * has returned, but before any saved state has been restored in to the view.
   * This gives subclasses a chance to initialize themselves once
   * they know their view hierarchy has been completely created. The fragment's
   * view hierarchy is not however attached to its parent at this point.
   *
   * @param view The View returned by onCreateView(LayoutInflater, ViewGroup, Bundle).
   * @param savedInstanceState If non-null, this fragment is being re-constructed
   * from a previous saved state as given here.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    hasOptionsMenu();
    // A null or empty code leaves the field blank for manual input.
    if (!TextUtils.isEmpty(debtId)) {
      debtIdEdittext.setText(debtId);
    }
  }

  @OnClick(R.id.debt_code_validate) public void onBacklogButtonPushed() {
    // Only an empty field is rejected. Whitespace is sent as typed.
    if (debtIdEdittext.getText().length() == 0) {
      debtIdEdittext.setError(getString(R.string.error_required_inf));
    } else {
      // The dialog stays up until a BacklogInfoReceivedEvent arrives and dismisses it.
      progressDialog = ProgressDialog.show(getActivity(), getString(R.string.loading_parking_info),
          getString(R.string.dialog_wait));
      balanceNetworkController.getParkingEventByDebtId(debtIdEdittext.getText().toString());
    }
  }

  /**
   * Method for setting active fragment in drawer activity.
   */
  @Override public void onResume() {
    super.onResume();
    DrawerActivity activity = (DrawerActivity) getActivity();
    activity.setActiveFragment(this);
    // While this screen is active, the drawer is disabled and its icon becomes a close icon.
    // onPause restores the drawer.
    activity.disableNavigationDrawer();
    activity.updateDrawerNavigationIcon(getResources().getDrawable(R.drawable.ic_clear_white_24dp));
  }

  @Override public void onPause() {
    super.onPause();
    ((DrawerActivity) getActivity()).resetNavigationDrawer();
  }

  /**
   * This is the reply to getParkingEventByDebtId, and it closes the progress dialog in both
   * outcomes. On success, the parking event and its type go to DebtDialog, with this fragment as
   * presenter.
   */
  @Subscribe public void onEvent(BacklogInfoReceivedEvent event) {
    progressDialog.dismiss();
    if (event.isSuccess()) {
      debtDialog =
          new DebtDialog(getActivity(), event.getObject().getParkingEvent(), this, event.getObject()
              .getParkingEvent()
              .getParkingEventType());
      debtDialog.show();
    } else {
      showErrorSnackBar(event, getView());
    }
  }

  @Override public void onStartAliPay(PaymentResponseAliPay alipay) {
    startActivity(intentManager.getAliPayIntent(alipay));
  }

  @Override public void onStartWeChat(GetPrepayIdResponse response) {
    intentManager.startWeChatPay(response);
  }

  @Override public void onPaymentFinished(boolean success) {
    // A failed payment shows nothing here.
    if (success) {
      new AlertDialog.Builder(requireContext()).setMessage(R.string.backlog_leave_message)
          .setCancelable(false)
          .setPositiveButton(android.R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            DrawerActivity activity = (DrawerActivity) getActivity();
            try {
              // The back stack is cleared before navigating, so the user cannot step back to the
              // paid debt.
              activity.clearFragmentBackStack();
              activity.replaceFragment(((BaseFragment) backClass.newInstance()), false);
            } catch (Exception e) {
              e.printStackTrace();
            }
          })
          .create()
          .show();
    }
  }

  @Override public void onPayBalancePushed() {
    // Nothing to do
  }
}
