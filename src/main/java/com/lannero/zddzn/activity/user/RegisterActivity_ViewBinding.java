/*
 * Connects RegisterActivity's annotated view fields to the views with matching ids, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view. Every
 * lookup goes through findRequiredViewAsType, which fails when the id is missing or the view is of
 * another type.
 */
package com.lannero.zddzn.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // The quoted field names appear in the exception message when a lookup fails.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mBoxRead = Utils.findRequiredViewAsType(source, R.id.box_read, "field 'mBoxRead'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why the countdown callbacks in
    // RegisterActivity check tvVerificationCode before using it.
    target.etPhone = null;
    target.etPassword = null;
    target.ivEye = null;
    target.etVerification = null;
    target.tvVerificationCode = null;
    target.mImgLogo = null;
    target.mBoxRead = null;
  }
}
