package app.core;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the use cases: the work runs on the io scheduler and its result is delivered to the
 * observer on the main thread.
 */
public abstract class UseCase<P, R> {
  public final CompositeDisposable disposables = new CompositeDisposable();

  public abstract Observable<R> buildUseCaseObservable(P params);

  public void subscribe(P params, Observer<R> observer) {
    buildUseCaseObservable(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(this.disposables::add)
        .subscribe(observer);
  }

  /**
   * Stops the running subscriptions; the use case can still be run again afterwards.
   */
  public void dispose() {
    this.disposables.clear();
  }
}
