/*
 * Connects AdapterDescriptionView's descriptionTextView to the inflated row and later releases it.
 * The constructor looks the view up by id and throws if it is missing or is not a TextView. unbind
 * clears the field and may run only once, because a second call throws.
 */
package eu.dortania.android.smartpark.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class AdapterDescriptionView_ViewBinding implements Unbinder {
  private AdapterDescriptionView target;

  public AdapterDescriptionView_ViewBinding(AdapterDescriptionView target, View source) {
    this.target = target;

    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.adapter_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterDescriptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
  }
}
