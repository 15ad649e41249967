/*
 * Abstract Subscriber with no members that ErrorHandlerSubscriber extends.
 */
package com.quarefen.app.common.rx.subscriber;

import rx.Subscriber;

public abstract class  DefualtSubscriber<T> extends Subscriber<T> {

}
