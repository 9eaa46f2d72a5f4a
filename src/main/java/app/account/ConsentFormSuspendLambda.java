/*
 * Coroutine body that, when started, asks the consent manager held by StartupStateHolder for the
 * current Activity. If there is one, it passes that Activity and the manager's consent info
 * listener to the consent SDK.
 */
package app.account;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zza;

import e6.u0_2;

import kotlin.coroutines.Continuation;

import H7.i_2;

import app.consent.ConsentManager;

import app.core2.ActivityProvider;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ConsentFormSuspendLambda extends i_2 implements Function2 {
	public final StartupStateHolder host;

	public ConsentFormSuspendLambda(StartupStateHolder host, Continuation completion) {
		super(2, completion);
		this.host = host;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ConsentFormSuspendLambda(host, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Each call builds a fresh instance and runs its body at once with Unit.
		return ((ConsentFormSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		u0_2.N(result);
		StartupStateHolder startupStateHolder = host;
		ConsentManager consentManager = startupStateHolder.getGdprSdk();
		Activity activityProvideActivity = ((ActivityProvider) consentManager.getActivityProvider()).provideActivity();
		// With no Activity available the SDK call is skipped, and the lambda still finishes with
		// Unit.
		if (activityProvideActivity != null) {
			zza.zza(activityProvideActivity).zzc().zze(activityProvideActivity, consentManager.getConsentInfoListener());
		}
		return Unit.INSTANCE;
	}
}
