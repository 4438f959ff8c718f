package app.util

import io.reactivex.Observable

class ResultHelper {

    companion object {
        /**
         * Runs the action when the observable is subscribed and emits its result.
         */
        fun <T : Any> create(action: () -> T): Observable<T> = Observable.fromCallable { action() }
    }
}
