package app.livedata;

import androidx.lifecycle.MutableLiveData;

import com.app.domain.entity.AppResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Observer of a use case that posts its data to one LiveData and its progress to another: state 0
 * when it starts, 1 when it completes, 2 with the message on an error.
 */
public final class MergedLiveData<T> implements Observer<T> {
  public final MutableLiveData<T> data;
  public final MutableLiveData<AppResponse> response;

  public MergedLiveData(MutableLiveData<T> data, MutableLiveData<AppResponse> response) {
    this.data = data;
    this.response = response;
  }

  // Uses the default value for every argument whose bit is set in the mask.
  public MergedLiveData(MutableLiveData<T> data, MutableLiveData<AppResponse> response, int defaultsMask, DefaultConstructorMarker marker) {
    this(data, (defaultsMask & 2) != 0 ? new MutableLiveData<>() : response);
  }

  @Override
  public void onSubscribe(Disposable d) {
    this.response.postValue(new AppResponse(0, null));
  }

  @Override
  public void onNext(T t) {
    this.data.postValue(t);
  }

  @Override
  public void onError(Throwable e) {
    this.response.postValue(new AppResponse(2, e.getMessage()));
  }

  @Override
  public void onComplete() {
    this.response.postValue(new AppResponse(1, null));
  }
}
