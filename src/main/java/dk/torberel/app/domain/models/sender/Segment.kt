package dk.torberel.app.domain.models.sender

import android.os.Parcel
import android.os.Parcelable
import dk.torberel.app.domain.models.SenderCategory

/**
 * A segment of senders the user can register to. Parcelable, as screens pass it in their
 * arguments; categories may be null when they have not been loaded with the segment, and registered
 * (the user's registration to it) where the server doesn't say.
 */
data class Segment(
    val id: Long = 0,
    val isPublic: Boolean = false,
    val categories: List<SenderCategory>? = null,
    val registered: Boolean? = null
) : Parcelable {

    enum class StatusEnum {
        NoStatus,
        UserNotVerified,
        Locked,
        NotSupported
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(if (isPublic) 1 else 0)
        dest.writeSerializable(categories?.let { ArrayList(it) })
        dest.writeValue(registered)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Segment> = object : Parcelable.Creator<Segment> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): Segment = Segment(
                source.readLong(),
                source.readInt() == 1,
                source.readSerializable() as ArrayList<SenderCategory>?,
                source.readValue(null) as Boolean?
            )

            override fun newArray(size: Int): Array<Segment?> = arrayOfNulls(size)
        }
    }
}
