/*
 * Holds typed references to the views of the activity_info layout: a ConstraintLayout root, an
 * image, an inner ConstraintLayout, a text view and a card. Both inflate methods inflate the
 * layout and pass the root to bind. bind looks up each child by id and builds the object, or
 * throws when any child is missing, so every field is non-null once an instance exists.
 */
package dud.mobile.theft.learn.cheat.wars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dud.mobile.theft.learn.cheat.wars.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final ConstraintLayout codeInfo;

  @NonNull
  public final TextView info;

  @NonNull
  public final MaterialCardView materialCardView;

  private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView codeImg,
      @NonNull ConstraintLayout codeInfo, @NonNull TextView info,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.codeImg = codeImg;
    this.codeInfo = codeInfo;
    this.info = info;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters, while the false flag keeps the inflater from
    // adding the view, which is added below only on request.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the constructor call.
    missingId: {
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

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityInfoBinding((ConstraintLayout) rootView, codeImg, codeInfo, info,
          materialCardView);
    }
    // getResourceName gives the full name, of the form package:id/code_info when code_info is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
