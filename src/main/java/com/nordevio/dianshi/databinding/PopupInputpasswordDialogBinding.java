/*
 * Binds the popup_inputpassword_dialog layout: a ConstraintLayout root containing two TextViews
 * and an EditText, each found by id. The inflate overloads create the tree and pass its root to
 * bind. bind resolves the three ids in order and either returns the holder or throws a
 * NullPointerException naming the first id not found.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;

public final class PopupInputpasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitTvCancel1;

  @NonNull
  public final TextView exitTvCheck;

  @NonNull
  public final EditText inputEtPassword;

  private PopupInputpasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exitTvCancel1, @NonNull TextView exitTvCheck,
      @NonNull EditText inputEtPassword) {
    this.rootView = rootView;
    this.exitTvCancel1 = exitTvCancel1;
    this.exitTvCheck = exitTvCheck;
    this.inputEtPassword = inputEtPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputpasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes have no parent
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputpasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_inputpassword_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputpasswordDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The exit dialog binding also looks up these two ids. Lookups are confined to this root, so
      // each binding finds only views inside its own layout.
      id = R.id.exit_tv_cancel1;
      TextView exitTvCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (exitTvCancel1 == null) {
        break missingId;
      }

      id = R.id.exit_tv_check;
      TextView exitTvCheck = ViewBindings.findChildViewById(rootView, id);
      if (exitTvCheck == null) {
        break missingId;
      }

      id = R.id.input_et_password;
      EditText inputEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputEtPassword == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type, even when all
      // three children were found.
      return new PopupInputpasswordDialogBinding((ConstraintLayout) rootView, exitTvCancel1,
          exitTvCheck, inputEtPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
