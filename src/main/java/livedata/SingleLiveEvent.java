/*
 * LiveData that delivers each value at most once: setValue raises the pending flag, and the
 * wrapped observer passes a change on only if it can clear that flag. send, emit and observeEvent
 * are aliases.
 */
package livedata;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T>{
	// 标记是否有尚未分发的新值，保证每个值只分发一次
	public final AtomicBoolean pending = new AtomicBoolean(false);

	@MainThread
	public void call(){
		setValue(null);
	}

	@Override
	public void observe(LifecycleOwner owner,final Observer<? super T> observer){
		if (hasActiveObservers()){

		}

		super.observe(owner,new Observer<T>(){
			@Override
			public void onChanged(T t){
				// With two observers, only the first to run clears the flag and receives the
				// value.
				if(pending.compareAndSet(true,false)){
					observer.onChanged(t);
				}
			}
		});
	}

	@Override
	public void setValue(T value){
		pending.set(true);
		super.setValue(value);
	}

	public void observeEvent(LifecycleOwner owner,Observer<? super T> observer){
		observe(owner,observer);
	}

	public void send(T value){
		setValue(value);
	}

	public void emit(T value){
		setValue(value);
	}

	/**
	 * postValue later calls setValue on the main thread, which raises pending.
	 */
	public void postEvent(T value){
		postValue(value);
	}

}
