package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

import app.inject.AuthSession;

/**
 * Holds the views of the login screen: the mobile, national code and verification code inputs and their buttons.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Submit submitButton;

  @NonNull
  public final Submit resendButton;

  @NonNull
  public final ImageButton changeLanguageButton;

  @NonNull
  public final NumberInput codeInput;

  @NonNull
  public final NumberInput mobileInput;

  @NonNull
  public final NumberInput nationalInput;

  @NonNull
  public final LinearLayout lockedHintBox;

  @NonNull
  public final LinearLayout linResend;

  @NonNull
  public final LinearLayout linCode;

  @NonNull
  public final ConstraintLayout linLogin;

  @NonNull
  public final TextView textNotReceive;

  @NonNull
  public final TextView textResend;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView pendingCodeText;

  /** The help buttons under the form (sign up, inactive user, face registration, internal number) and the titles, found by id. */
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textMain;

  @Nullable
  protected AuthSession mViewModel;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, Submit submitButton, Submit resendButton, ImageButton changeLanguageButton, NumberInput codeInput, NumberInput mobileInput, NumberInput nationalInput, LinearLayout lockedHintBox, LinearLayout linResend, LinearLayout linCode, ConstraintLayout linLogin, TextView textNotReceive, TextView textResend, TextView pendingCodeText, TextView textVersion) {
    super((Object) _bindingComponent, _root, 2);
    this.submitButton = submitButton;
    this.resendButton = resendButton;
    this.changeLanguageButton = changeLanguageButton;
    this.codeInput = codeInput;
    this.mobileInput = mobileInput;
    this.nationalInput = nationalInput;
    this.lockedHintBox = lockedHintBox;
    this.linResend = linResend;
    this.linCode = linCode;
    this.linLogin = linLogin;
    this.textNotReceive = textNotReceive;
    this.textResend = textResend;
    this.textVersion = textVersion;
    this.pendingCodeText = pendingCodeText;
    this.button1 = _root.findViewById(R.id.button1);
    this.button2 = _root.findViewById(R.id.button2);
    this.button3 = _root.findViewById(R.id.button3);
    this.button4 = _root.findViewById(R.id.button4);
    this.textTitle = _root.findViewById(R.id.text_title);
    this.textMain = _root.findViewById(R.id.text_main);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_activity_login, root, attachToRoot);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_activity_login, null, false);
  }
}
