/*
 * Connects the ButterKnife fields and click handler of AvatarSelectorFragment to the inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id, fails if one is
 * missing or of the wrong type, and routes clicks on the change-photo group to selectPhoto.
 */
package eu.dortania.android.smartpark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class AvatarSelectorFragment_ViewBinding implements Unbinder {
  private AvatarSelectorFragment target;

  private View view7f090300;

  @UiThread
  public AvatarSelectorFragment_ViewBinding(final AvatarSelectorFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_edit_avatar_change_photo, "field 'changePhoto' and method 'selectPhoto'");
    target.changePhoto = Utils.castView(view, R.id.user_edit_avatar_change_photo, "field 'changePhoto'", ViewGroup.class);
    // Kept so unbind can detach the click listener later.
    view7f090300 = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap does
    // not call selectPhoto twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectPhoto();
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.user_edit_avatar, "field 'avatar'", ImageView.class);
    target.avatarPlaceHolder = Utils.findRequiredViewAsType(source, R.id.user_edit_avatar_placeholder, "field 'avatarPlaceHolder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarSelectorFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after they are gone; the fragment's
    // own null checks rely on this.
    target.changePhoto = null;
    target.avatar = null;
    target.avatarPlaceHolder = null;

    view7f090300.setOnClickListener(null);
    view7f090300 = null;
  }
}
