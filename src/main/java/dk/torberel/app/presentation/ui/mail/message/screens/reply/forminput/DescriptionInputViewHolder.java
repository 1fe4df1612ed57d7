/*
 * BindingModel that shows one label in the text view of a SingleTextBinding inflated from
 * view_holder_form_input_description. Two models are equal exactly when their labels are equal,
 * two nulls included. hashCode is the label's hash, or 0 for null, so equal models always get
 * equal hashes.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput;

import android.widget.TextView;

import dk.torberel.app.binding.SingleTextBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionInputViewHolder
  extends BindingModel<SingleTextBinding>
{
  private final String label;
  
  public DescriptionInputViewHolder(String paramString)
  {
    super(no.torberel.activities.R.layout.view_holder_form_input_description);
    this.label = paramString;
  }
  
  @Override
  public void bind(SingleTextBinding paramSingleTextBinding)
  {
    TextView text = paramSingleTextBinding.text;
    // A null label leaves the TextView empty, because setText treats null as empty text.
    text.setText(this.label);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    boolean bool = true;
    if (this != paramObject)
    {
      bool = false;
      if ((paramObject instanceof DescriptionInputViewHolder))
      {
        DescriptionInputViewHolder other = (DescriptionInputViewHolder)paramObject;
        if (Intrinsics.areEqual(this.label, other.label)) {
          bool = true;
        }
      }
    }
    return bool;
  }
  
  @Override
  public int hashCode()
  {
    // The model's only field decides its hash, with no multiplier, so a label whose hash is h
    // gives exactly h.
    String str = this.label;
    int i;
    if (str != null) {
      i = str.hashCode();
    } else {
      i = 0;
    }
    return i;
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // Prints as FormInputDescriptionModel(label=...), with a null label shown as the word null.
    localStringBuilder.append("FormInputDescriptionModel(");
    localStringBuilder.append("label=");
    localStringBuilder.append(this.label);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
