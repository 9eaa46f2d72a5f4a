package app.account;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zza;

import e6.u0_2;

import F7.a_2;

import H7.i_2;

import app.consent.ConsentManager;

import app.core2.ActivityProvider;

import app.di6.E_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Runs once per create. Each run reads the host's gdprSdk at that moment rather than a captured
 * manager.
 */
public final class ConsentFormSuspendLambda extends i_2 implements Function2 {
	public final StartupStateHolder host;

	public ConsentFormSuspendLambda(StartupStateHolder host, a_2 completion) {
		super(2, completion);
		this.host = host;
	}

	@Override
	public final a_2 create(Object value, a_2 completion) {
		return new ConsentFormSuspendLambda(host, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Casting scope to E_2 throws for other types. Only host is carried into the new instance.
		return ((ConsentFormSuspendLambda) create((E_2) scope, (a_2) completion)).invokeSuspend(Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		G7.a_2 coroutineSingletons = G7.a_2.COROUTINE_SUSPENDED;
		u0_2.N(result);
		StartupStateHolder startupStateHolder = host;
		ConsentManager consentManager = startupStateHolder.gdprSdk;
		// provideActivity may return null. In that case no form call is made and the lambda still
		// completes with Unit.
		Activity activityProvideActivity = ((ActivityProvider) consentManager.activityProvider).provideActivity();
		if (activityProvideActivity != null) {
			// The same non-null activity is passed to both calls, together with the manager's
			// consentInfoListener.
			zza.zza(activityProvideActivity).zzc().zze(activityProvideActivity, consentManager.consentInfoListener);
		}
		return Unit.a;
	}
}
