/*
 * BindingModel that renders a labelled Spinner with an optional error line from
 * view_holder_form_input_dropdown. bind first sets the label, then loads options into the
 * spinner's adapter, reusing an existing ArrayAdapter or creating one. It then shows or hides the
 * error, disables the spinner when readonly, and finally applies selectedPosition and the item
 * listener, in that order. equals and hashCode cover all six fields, the listener included.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import dk.torberel.app.binding.DropdownBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DropDownInputViewHolder
  extends BindingModel<DropdownBinding>
{
  private final String error;
  private final String label;
  private final AdapterView.OnItemSelectedListener onItemSelectedListener;
  private final List<String> options;
  private final boolean readonly;
  /**
   * Index into options, passed unchanged to Spinner.setSelection on each bind.
   */
  private final int selectedPosition;
  
  public DropDownInputViewHolder(boolean paramBoolean, String paramString, List<String> paramList, int paramInt, String paramString1, AdapterView.OnItemSelectedListener paramOnItemSelectedListener)
  {
    super(no.torberel.activities.R.layout.view_holder_form_input_dropdown);
    this.readonly = paramBoolean;
    this.label = paramString;
    this.options = paramList;
    this.selectedPosition = paramInt;
    this.error = paramString1;
    this.onItemSelectedListener = paramOnItemSelectedListener;
  }
  
  // Default-argument constructor: the mask bits select which optional arguments take their defaults
  public DropDownInputViewHolder(boolean paramBoolean, String paramString, List paramList, int paramInt, String paramString1, AdapterView.OnItemSelectedListener paramOnItemSelectedListener, int paramInt1, DefaultConstructorMarker paramMarker)
  {
    // Mask bit 1 makes readonly false, and bit 0x10 makes error null; label, options, position and
    // listener always pass through as given. For example, mask 0x11 gives an editable dropdown
    // with no error.
    this((paramInt1 & 1) != 0 ? false : paramBoolean, paramString, paramList, paramInt, (paramInt1 & 0x10) != 0 ? null : paramString1, paramOnItemSelectedListener);
  }
  
  @Override
  public void bind(DropdownBinding paramDropdownBinding)
  {
    TextView labelText = paramDropdownBinding.labelText;
    labelText.setText(this.label);
    Spinner dropdown = paramDropdownBinding.dropdown;
    // If the adapter is an ArrayAdapter, its contents are replaced in place, so repeated binds to
    // one spinner keep one adapter. Any other adapter type, or none, leads to a new ArrayAdapter
    // below.
    SpinnerAdapter adapter = dropdown.getAdapter();
    ArrayAdapter arrayAdapter;
    if ((adapter instanceof ArrayAdapter)) {
      arrayAdapter = (ArrayAdapter)adapter;
    } else {
      arrayAdapter = null;
    }
    if (arrayAdapter != null)
    {
      // The old items are dropped, options are added, and the spinner is told to redraw.
      arrayAdapter.clear();
      arrayAdapter.addAll(this.options);
      arrayAdapter.notifyDataSetChanged();
    }
    else
    {
      LinearLayout root = paramDropdownBinding.getRoot();
      Context context = root.getContext();
      // options is copied into a new ArrayList, so later clear and addAll calls on this adapter
      // change the copy and not the model's own list. An unmodifiable options list therefore never
      // reaches clear.
      ArrayAdapter<String> localObject = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, new ArrayList<>(this.options));
      // Uses the platform's stock spinner item and dropdown row layouts.
      localObject.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      dropdown.setAdapter(localObject);
    }
    View errorView = paramDropdownBinding.errorText;
    int i;
    if (this.error != null) {
      i = 1;
    } else {
      i = 0;
    }
    // 0 and 8 are View.VISIBLE and View.GONE: a non-null error shows the line, and a null error
    // removes it from the layout. The text is set in either case.
    if (i != 0) {
      i = 0;
    } else {
      i = 8;
    }
    errorView.setVisibility(i);
    TextView errorText = paramDropdownBinding.errorText;
    errorText.setText(this.error);
    // readonly only disables the spinner; the label and the error are still drawn.
    dropdown.setEnabled(!this.readonly);
    // The listener is detached while selectedPosition is applied with animate false, and only the
    // model's listener is attached afterward. Moving setSelection below the last line would apply
    // the position with the new listener already in place.
    dropdown.setOnItemSelectedListener(null);
    paramDropdownBinding.dropdown.setSelection(this.selectedPosition, false);
    dropdown.setOnItemSelectedListener(this.onItemSelectedListener);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    boolean bool = true;
    if (this != paramObject)
    {
      bool = false;
      if ((paramObject instanceof DropDownInputViewHolder))
      {
        DropDownInputViewHolder other = (DropDownInputViewHolder)paramObject;
        // readonly and selectedPosition compare by value, the rest with Intrinsics.areEqual. A new
        // listener object therefore makes otherwise equal models differ, unless the listener
        // defines equals.
        if ((this.readonly == other.readonly) && (Intrinsics.areEqual(this.label, other.label)) && (Intrinsics.areEqual(this.options, other.options)) && (this.selectedPosition == other.selectedPosition) && (Intrinsics.areEqual(this.error, other.error)) && (Intrinsics.areEqual(this.onItemSelectedListener, other.onItemSelectedListener))) {
          bool = true;
        }
      }
    }
    return bool;
  }
  
  @Override
  public int hashCode()
  {
    // readonly contributes 1 or 0. For example, readonly true with every other field null or 0
    // gives 1 times 31 to the fifth power, 28629151.
    int i = this.readonly ? 1 : 0;
    int k = i;
    if (i != 0) {
      k = 1;
    }
    String str = this.label;
    if (str != null) {
      i = str.hashCode();
    } else {
      i = 0;
    }
    List<String> localList = this.options;
    int j;
    if (localList != null) {
      j = localList.hashCode();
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
    AdapterView.OnItemSelectedListener localOnItemSelectedListener = this.onItemSelectedListener;
    int m;
    if (localOnItemSelectedListener != null) {
      m = localOnItemSelectedListener.hashCode();
    } else {
      m = 0;
    }
    return ((((k * 31 + i) * 31 + j) * 31 + this.selectedPosition) * 31 + n) * 31 + m;
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // With defaults everywhere this prints FormInputDropDownModel(readonly=false, label=null,
    // options=null, selectedPosition=0, error=null, onItemSelectedListener=null).
    localStringBuilder.append("FormInputDropDownModel(");
    localStringBuilder.append("readonly=");
    localStringBuilder.append(this.readonly);
    localStringBuilder.append(", label=");
    localStringBuilder.append(this.label);
    localStringBuilder.append(", options=");
    localStringBuilder.append(this.options);
    localStringBuilder.append(", selectedPosition=");
    localStringBuilder.append(this.selectedPosition);
    localStringBuilder.append(", error=");
    localStringBuilder.append(this.error);
    localStringBuilder.append(", onItemSelectedListener=");
    localStringBuilder.append(this.onItemSelectedListener);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
