/*
 * Binds the activity_mod layout: a ConstraintLayout root holding two text views, an image, an
 * inner ConstraintLayout, two material buttons, a LinearLayout and a card. The inflate overloads
 * funnel into bind, which resolves the eight children in a fixed order. It either returns a
 * binding with all fields set or throws naming the first absent id.
 */
package dud.mobile.theft.learn.cheat.wars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dud.mobile.theft.learn.cheat.wars.R;

public final class ActivityModBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutCode;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final ConstraintLayout codeInfo;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final MaterialButton copyBtn;

  @NonNull
  public final LinearLayout copyView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialButton viewCodeBtn;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityModBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutCode,
      @NonNull ImageView codeImg, @NonNull ConstraintLayout codeInfo, @NonNull TextView codeView,
      @NonNull MaterialButton copyBtn, @NonNull LinearLayout copyView,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialButton viewCodeBtn) {
    this.rootView = rootView;
    this.aboutCode = aboutCode;
    this.codeImg = codeImg;
    this.codeInfo = codeInfo;
    this.codeView = codeView;
    this.copyBtn = copyBtn;
    this.copyView = copyView;
    this.materialCardView = materialCardView;
    this.viewCodeBtn = viewCodeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the parent only supplying layout parameters.
    View root = inflater.inflate(R.layout.activity_mod, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in the order below, so if both copy_btn and view_code_btn were missing, the
    // error would name copy_btn, which is checked first.
    missingId: {
      id = R.id.about_code;
      TextView aboutCode = ViewBindings.findChildViewById(rootView, id);
      if (aboutCode == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.code_info;
      ConstraintLayout codeInfo = ViewBindings.findChildViewById(rootView, id);
      if (codeInfo == null) {
        break missingId;
      }

      id = R.id.code_view;
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      MaterialButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.copy_view;
      LinearLayout copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      // The same id name as the card in activity_info, resolved here within this layout's own
      // root.
      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.view_code_btn;
      MaterialButton viewCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeBtn == null) {
        break missingId;
      }

      // Every child has been found by this point, so only the root cast can still fail.
      return new ActivityModBinding((ConstraintLayout) rootView, aboutCode, codeImg, codeInfo,
          codeView, copyBtn, copyView, materialCardView, viewCodeBtn);
    }
    // id still holds the id whose lookup failed, since each check breaks right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
