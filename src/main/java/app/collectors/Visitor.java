package app.collectors;

import app.account.DeviceInfoContinuation;
import app.account.VersionInfoLambda;

import continuations.ContinuationBase;

/**
 * Each method takes a continuation-like argument and returns an untyped Object result.
 */
public interface Visitor {
    Object fetchData(ContinuationBase continuationBase);

    Object saveData(ContinuationBase continuationBase);

    Object handleError(DeviceInfoContinuation deviceInfoContinuation);

    Object handleResult(VersionInfoLambda versionInfoLambda);
}
