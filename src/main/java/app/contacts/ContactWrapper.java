/*
 * Holds one adapter row: a nullable contact paired with the int view type that the contacts
 * adapter switches on. Equality, hash and text form are value-based over both fields, so two
 * wrappers with the same contact and type compare equal.
 */
package app.contacts;

import com.velsazo.mijnstucommapp.models.contacts.Contact;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactWrapper {
    private final Contact contact;
    private final int viewType;

    public ContactWrapper(Contact contact, int i) {
        this.contact = contact;
        this.viewType = i;
    }

    public final Contact getContact() {
        return this.contact;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public ContactWrapper() {
        // Mask 3 sets both default bits, giving a null contact and view type 0.
        this(null, 0, 3, null);
    }

    public /* synthetic */ ContactWrapper(Contact contact, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? null : contact, (i2 & 2) != 0 ? 0 : i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactWrapper)) {
            return false;
        }
        ContactWrapper contactWrapper = (ContactWrapper) obj;
        return Intrinsics.areEqual(this.contact, contactWrapper.contact) && this.viewType == contactWrapper.viewType;
    }

    @Override
    public int hashCode() {
        Contact contact = this.contact;
        // Computed as 31 times the contact hash (0 for null) plus the type hash; for example, a
        // null contact with type 2 yields 2.
        return ((contact == null ? 0 : contact.hashCode()) * 31) + Integer.hashCode(this.viewType);
    }

    @Override
    public String toString() {
        return "ContactWrapper(contact=" + this.contact + ", viewType=" + this.viewType + ")";
    }
}
