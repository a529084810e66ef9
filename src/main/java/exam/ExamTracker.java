/*
 * Holds the latest exam registration with whether it was registered or unregistered; the type
 * reads VALUES_NOT_SET until setRegistration runs.
 */
package exam;

import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;

import kotlin.jvm.internal.Intrinsics;

public final class ExamTracker {

	public enum RegistrationUpdateType {
		REGISTER,
		UNREGISTER,
		VALUES_NOT_SET
	}

	private ExamRegistration registration;
	private RegistrationUpdateType registrationType = RegistrationUpdateType.VALUES_NOT_SET;

	public final void setRegistration(ExamRegistration examRegistration, RegistrationUpdateType type) {
		// The type must be non-null; the registration may be null.
		Intrinsics.checkNotNullParameter(type, "type");
		registration = examRegistration;
		registrationType = type;
	}

}
