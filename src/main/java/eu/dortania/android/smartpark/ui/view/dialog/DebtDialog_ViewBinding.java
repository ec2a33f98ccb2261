/*
 * ButterKnife binding for DebtDialog. The constructor looks up each annotated view under a root
 * view, assigns it to the dialog's fields, and attaches click listeners that call the dialog's
 * @OnClick methods. The seven clickable views are kept in fields so that unbind can detach their
 * listeners and drop every reference to the dialog's views. unbind may run only once per binding.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class DebtDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DebtDialog target;

  /**
   * Kept only so unbind can remove this button's listener; the other six view fields do the same
   * for the remaining buttons.
   */
  private View view2131296374;

  private View view2131296373;

  private View view2131296378;

  private View view2131296370;

  private View view2131296375;

  private View view2131296362;

  private View view2131296364;

  public DebtDialog_ViewBinding(DebtDialog target) {
    // With no root given, lookups start from the dialog window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DebtDialog_ViewBinding(final DebtDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type, naming the field
    // in the message.
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.backlog_info_container, "field 'infoContainer'", ViewGroup.class);
    target.paymentContainer = Utils.findRequiredViewAsType(source, R.id.backlog_pay_option_container, "field 'paymentContainer'", ViewGroup.class);
    target.balanceContainer = Utils.findRequiredViewAsType(source, R.id.backlog_balance_container, "field 'balanceContainer'", ViewGroup.class);
    target.balanceNotEnoughContainer = Utils.findRequiredViewAsType(source, R.id.backlog_balance_not_enough_container, "field 'balanceNotEnoughContainer'", ViewGroup.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.backlog_info_textview, "field 'priceTextView'", TextView.class);
    // This button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.backlog_pay_btn, "field 'stopAndPayButton' and method 'onStopParkingPushed'");
    target.stopAndPayButton = Utils.castView(view, R.id.backlog_pay_btn, "field 'stopAndPayButton'", Button.class);
    view2131296374 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopParkingPushed();
      }
    });
    target.exactPriceTextView = Utils.findRequiredViewAsType(source, R.id.backlog_pay_exact_amount, "field 'exactPriceTextView'", TextView.class);
    target.balanceSpinner = Utils.findRequiredViewAsType(source, R.id.backlog_balance_spinner, "field 'balanceSpinner'", Spinner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backlog_pay_ali_pay_btn, "method 'onPayAliPayPushed'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayAliPayPushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.backlog_pay_wechat_btn, "method 'onPayWeChatPushed'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayWeChatPushed();
      }
    });
    // Three separate close buttons, one per container, each get their own listener, and all route
    // to onClosePushed.
    view = Utils.findRequiredView(source, R.id.backlog_generate_close_btn, "method 'onClosePushed'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.backlog_pay_close_btn, "method 'onClosePushed'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.backlog_balance_close_btn, "method 'onClosePushed'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.backlog_balance_next_btn, "method 'onBalancePayNextPushed'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBalancePayNextPushed();
      }
    });
  }

  @Override
  public void unbind() {
    DebtDialog target = this.target;
    // A second call fails fast instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoContainer = null;
    target.paymentContainer = null;
    target.balanceContainer = null;
    target.balanceNotEnoughContainer = null;
    target.priceTextView = null;
    target.stopAndPayButton = null;
    target.exactPriceTextView = null;
    target.balanceSpinner = null;
    target.title = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // dialog.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
