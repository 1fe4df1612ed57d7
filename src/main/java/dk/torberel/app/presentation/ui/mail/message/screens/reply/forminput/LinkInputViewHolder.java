/*
 * BindingModel that shows one button from viewholder_form_input_link, labelled with label, and
 * forwards taps to an optional onClick callback. The no-argument constructor goes through the mask
 * constructor to build a model with no label and no callback. equals and hashCode compare both the
 * label and the callback, so two models holding separate callback objects are unequal unless the
 * callbacks define equals.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput;

import android.view.View;
import android.widget.Button;

import dk.torberel.app.binding.FormButtonBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LinkInputViewHolder
  extends BindingModel<FormButtonBinding>
{
  private final String label;
  private final Function0<Unit> onClick;
  
  public LinkInputViewHolder()
  {
    // Mask 3 sets bits 1 and 2, so both arguments become null; the trailing null fills the
    // DefaultConstructorMarker slot.
    this(null, null, 3, null);
  }
  
  public LinkInputViewHolder(String paramString, Function0<Unit> paramA)
  {
    super(no.torberel.activities.R.layout.viewholder_form_input_link);
    this.label = paramString;
    this.onClick = paramA;
  }
  
  // Default-argument constructor: the mask bits select which arguments fall back to null
  public LinkInputViewHolder(String paramString, Function0 paramA, int paramInt, DefaultConstructorMarker paramMarker)
  {
    this((paramInt & 1) != 0 ? null : paramString, (paramInt & 2) != 0 ? null : paramA);
  }
  
  @Override
  public void bind(FormButtonBinding paramFormButtonBinding)
  {
    // The callback is read through getOnClick when the button is tapped; with a null callback the
    // tap does nothing.
    paramFormButtonBinding.formButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Function0<Unit> callback = LinkInputViewHolder.this.getOnClick();
        if (callback != null) {
          callback.invoke();
        }
      }
    });
    Button formButton = paramFormButtonBinding.formButton;
    // A null label leaves the button without text, since setText treats null as empty.
    formButton.setText(this.label);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    boolean bool = true;
    if (this != paramObject)
    {
      bool = false;
      if ((paramObject instanceof LinkInputViewHolder))
      {
        LinkInputViewHolder other = (LinkInputViewHolder)paramObject;
        if ((Intrinsics.areEqual(this.label, other.label)) && (Intrinsics.areEqual(this.onClick, other.onClick))) {
          bool = true;
        }
      }
    }
    return bool;
  }
  
  public final Function0<Unit> getOnClick()
  {
    return this.onClick;
  }
  
  @Override
  public int hashCode()
  {
    String str = this.label;
    int j = 0;
    int i;
    if (str != null) {
      i = str.hashCode();
    } else {
      i = 0;
    }
    Function0<Unit> localA = this.onClick;
    if (localA != null) {
      j = localA.hashCode();
    }
    // A label with hash h and no callback gives h times 31; no label and no callback gives 0.
    return i * 31 + j;
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // For the no-argument model this prints FormInputLinkModel(label=null, onClick=null).
    localStringBuilder.append("FormInputLinkModel(");
    localStringBuilder.append("label=");
    localStringBuilder.append(this.label);
    localStringBuilder.append(", onClick=");
    localStringBuilder.append(this.onClick);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
