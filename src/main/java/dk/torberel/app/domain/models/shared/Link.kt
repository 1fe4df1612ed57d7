package dk.torberel.app.domain.models.shared

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A link to open, with the text to show for it. Parcelable, as screens pass it in their extras; Serializable, as a message carries it.
 */
data class Link(
    val url: String? = null,
    val text: String? = null
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = object : Parcelable.Creator<Link> {
            override fun createFromParcel(source: Parcel): Link = Link(source.readString(), source.readString())
            override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
        }
    }
}
