package dk.torberel.app.domain.models.channel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import dk.torberel.app.domain.models.Image
import dk.torberel.app.domain.models.shared.Link

/**
 * A channel as the backend lists it. It travels between screens in a Bundle ("channel"), so it is
 * Parcelable; the parcel carries the channel's JSON, the same form the backend sends.
 */
data class Channel(
    val id: Int,
    val name: String,
    val payoff: String,
    val description: String? = null,
    val customer: Customer? = null,
    val privacy: Link? = null,
    val requirements: List<Requirement>? = null,
    val installed: Boolean = false,
    val logo: Image? = null,
    val image: Image? = null,
    val background: Background? = null,
    val supportPinned: Boolean? = null,
    val pinned: Boolean? = null
) : Parcelable {

    data class Customer(val name: String?)

    /** The colour comes as a colour string; an unknown one throws IllegalArgumentException when read. */
    data class Background(@SerializedName("color") val colorCode: String?) {
        val color: Int
            get() = Color.parseColor(colorCode ?: "")
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Channel> {
            override fun createFromParcel(source: Parcel): Channel =
                Gson().fromJson(source.readString(), Channel::class.java)

            override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
        }
    }
}
