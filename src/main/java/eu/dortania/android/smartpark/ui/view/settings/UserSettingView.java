/*
 * Drives one settings row built around a switch, working on a view that is passed in already
 * inflated. The constructor stores the view, item and listener, injects the security manager
 * through the application component, and then binds the views and hooks the switch click.
 * refreshView must be called separately to fill the texts and, for the auto-login type, the switch
 * state; switch clicks go to the UserSettingsListener.
 */
package eu.dortania.android.smartpark.ui.view.settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;

import javax.inject.Inject;

public class UserSettingView implements View.OnClickListener {

    @BindView(R.id.adapter_switch)          SwitchCompat switchCompat;
    @BindView(R.id.adapter_switch_name)     TextView name;
    @BindView(R.id.adapter_switch_desc)     TextView description;

    @Inject
    eu.dortania.android.smartpark.singleton.SecurityManager securityManager;

    UserSettingItem item;
    UserSettingsListener settingsListener;
    View view;

    Context context;

    public UserSettingView(View view, UserSettingItem item, UserSettingsListener listener) {
        this.view = view;
        this.item = item;
        this.settingsListener = listener;

        context = view.getContext();

        ((SmartparkApplication) context.getApplicationContext()).getSmartparkComponent().inject(this);

        // Runs after injection; the constructor returns with views bound but no text or switch
        // state set.
        initView();
    }

    public void initView() {
        ButterKnife.bind(this, view);
        switchCompat.setOnClickListener(this);
    }

    public void refreshView() {
        name.setText(getItem().getObject());
        description.setText(getItem().getDescription());
        // type 2 is the auto-login setting
        if (getItem().getType() == 2) {
            // For any other type the switch keeps whatever checked state it already had.
            switchCompat.setChecked(securityManager.isAutoLoginEnabled());
        }
    }

    @Override
    public void onClick(View view) {
        // A CompoundButton toggles its checked state before it calls its click listener, so the
        // switch passed here already shows the new value.
        settingsListener.onAppLockSettingsChanged(getItem(), switchCompat);
    }


    public UserSettingItem getItem() {
        return item;
    }
}
