/*
 * BindingModel that renders a date field and a time field from the
 * view_holder_form_input_date_time layout into a DateTimeBinding. The constructor stores the two
 * texts, an optional error and two optional callbacks. bind wires both the layout and the text
 * view of each field to the matching callback, fills in the texts and turns off keyboard input.
 * equals and hashCode cover all five fields, callbacks included, so supplying a new callback
 * object makes an otherwise identical model compare as different unless that callback defines its
 * own equals.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import dk.torberel.app.binding.DateTimeBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeInputViewHolder
  extends BindingModel<DateTimeBinding>
{
  private final String date;
  /**
   * Applied only to timeLayout in bind; the date layout never shows it.
   */
  private final String error;
  private final Function0<Unit> onClickDate;
  private final Function0<Unit> onClickTime;
  private final String time;
  
  /**
   * The texts and the error may be null: setText treats null as empty text, and setError with null
   * clears any shown error.
   */
  public DateTimeInputViewHolder(String paramString1, String paramString2, String paramString3, Function0<Unit> paramA, Function0<Unit> paramA1)
  {
    super(no.torberel.activities.R.layout.view_holder_form_input_date_time);
    this.date = paramString1;
    this.time = paramString2;
    this.error = paramString3;
    this.onClickDate = paramA;
    this.onClickTime = paramA1;
  }
  
  // Default-argument constructor: the mask bits select which optional arguments fall back to null
  public DateTimeInputViewHolder(String paramString1, String paramString2, String paramString3, Function0 paramA, Function0 paramA1, int paramInt, DefaultConstructorMarker paramMarker)
  {
    // Mask bit 4 nulls the error, 8 nulls the date callback and 0x10 nulls the time callback. The
    // date and time texts always pass through unchanged. For example, mask 0x18 keeps the error
    // but drops both callbacks.
    this(paramString1, paramString2, (paramInt & 4) != 0 ? null : paramString3, (paramInt & 8) != 0 ? null : paramA, (paramInt & 0x10) != 0 ? null : paramA1);
  }
  
  @Override
  public void bind(DateTimeBinding paramDateTimeBinding)
  {
    // Both the layout and its EditText get a listener, so a tap on either reaches the callback.
    // The callback is read through the getter at click time, and a null callback makes the tap do
    // nothing.
    paramDateTimeBinding.dateLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Function0<Unit> callback = DateTimeInputViewHolder.this.getOnClickDate();
        if (callback != null) {
          callback.invoke();
        }
      }
    });
    TextInputLayout dateLayout = paramDateTimeBinding.dateLayout;
    // Only the date layout is explicitly enabled; timeLayout keeps whatever enabled state its view
    // already has.
    dateLayout.setEnabled(true);
    paramDateTimeBinding.dateText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Function0<Unit> callback = DateTimeInputViewHolder.this.getOnClickDate();
        if (callback != null) {
          callback.invoke();
        }
      }
    });
    EditText dateText = paramDateTimeBinding.dateText;
    // Input type 0 is InputType.TYPE_NULL, so the keyboard cannot edit the text and the shown date
    // comes from this.date rather than from typing.
    dateText.setInputType(0);
    paramDateTimeBinding.dateText.setText(this.date);
    paramDateTimeBinding.timeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Function0<Unit> callback = DateTimeInputViewHolder.this.getOnClickTime();
        if (callback != null) {
          callback.invoke();
        }
      }
    });
    // Same pattern as the date field: the time layout and its text both forward taps to
    // onClickTime.
    paramDateTimeBinding.timeText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Function0<Unit> callback = DateTimeInputViewHolder.this.getOnClickTime();
        if (callback != null) {
          callback.invoke();
        }
      }
    });
    TextInputLayout timeLayout = paramDateTimeBinding.timeLayout;
    timeLayout.setError(this.error);
    paramDateTimeBinding.timeText.setText(this.time);
    EditText timeText = paramDateTimeBinding.timeText;
    // Unlike the date field, the input type is set after the text, but both fields end up as
    // TYPE_NULL.
    timeText.setInputType(0);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    // The same object returns true at once. Otherwise the other object must be a
    // DateTimeInputViewHolder, and all five fields must match under Intrinsics.areEqual, which
    // counts two nulls as equal.
    boolean bool = true;
    if (this != paramObject)
    {
      bool = false;
      if ((paramObject instanceof DateTimeInputViewHolder))
      {
        DateTimeInputViewHolder other = (DateTimeInputViewHolder)paramObject;
        if ((Intrinsics.areEqual(this.date, other.date)) && (Intrinsics.areEqual(this.time, other.time)) && (Intrinsics.areEqual(this.error, other.error)) && (Intrinsics.areEqual(this.onClickDate, other.onClickDate)) && (Intrinsics.areEqual(this.onClickTime, other.onClickTime))) {
          bool = true;
        }
      }
    }
    return bool;
  }
  
  public final Function0<Unit> getOnClickDate()
  {
    return this.onClickDate;
  }
  
  public final Function0<Unit> getOnClickTime()
  {
    return this.onClickTime;
  }
  
  @Override
  public int hashCode()
  {
    // Folds the five fields with multiplier 31, using 0 for any null field. With every field null
    // the result is 0. With only date set it is date.hashCode() times 923521 (31 to the fourth
    // power), wrapping on int overflow.
    String str = this.date;
    int m = 0;
    int k;
    if (str != null) {
      k = str.hashCode();
    } else {
      k = 0;
    }
    str = this.time;
    int j;
    if (str != null) {
      j = str.hashCode();
    } else {
      j = 0;
    }
    str = this.error;
    int n;
    if (str != null) {
      n = str.hashCode();
    } else {
      n = 0;
    }
    Function0<Unit> localA = this.onClickDate;
    int i;
    if (localA != null) {
      i = localA.hashCode();
    } else {
      i = 0;
    }
    localA = this.onClickTime;
    if (localA != null) {
      m = localA.hashCode();
    }
    return (((k * 31 + j) * 31 + n) * 31 + i) * 31 + m;
  }
  
  @Override
  public String toString()
  {
    // With date "x" and everything else null, this gives FormInputDateTimeModel(date=x, time=null,
    // error=null, onClickDate=null, onClickTime=null).
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("FormInputDateTimeModel(");
    localStringBuilder.append("date=");
    localStringBuilder.append(this.date);
    localStringBuilder.append(", time=");
    localStringBuilder.append(this.time);
    localStringBuilder.append(", error=");
    localStringBuilder.append(this.error);
    localStringBuilder.append(", onClickDate=");
    localStringBuilder.append(this.onClickDate);
    localStringBuilder.append(", onClickTime=");
    localStringBuilder.append(this.onClickTime);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
