/*
 * Base for cache maintenance use cases. Subclasses supply execute, and buildUseCaseObservable
 * wraps a call to execute in a Function0 that returns the task's result object; ResultHelper
 * builds the Observable from it. The request is only null-checked.
 */
package app.usecase;

import app.input.UpdateAppRequest;
import app.input.UpdateAppState;
import app.core.UseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ResultHelper;

public abstract class CacheTask extends UseCase<UpdateAppRequest, UpdateAppState> {
    public final UpdateAppState result = new UpdateAppState();

    public abstract void execute();

    @Override
    public io.reactivex.Observable<UpdateAppState> buildUseCaseObservable(UpdateAppRequest request) {
        Intrinsics.checkNotNullParameter(request, "input");

        final class CacheAction extends Lambda<UpdateAppState> implements Function0<UpdateAppState> {

            CacheAction() {
                super(0);
            }

            @Override
            public final UpdateAppState invoke() {
                CacheTask.this.execute();
                // Returns the field itself, so every run of one task emits the same UpdateAppState
                // instance.
                return CacheTask.getResult(CacheTask.this);
            }
        }

        return ResultHelper.Companion.create(new CacheAction());
    }

    public static final UpdateAppState getResult(CacheTask cacheTask) {
        return cacheTask.result;
    }
}
