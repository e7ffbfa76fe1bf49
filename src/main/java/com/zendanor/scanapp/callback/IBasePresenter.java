/*
 * Presenter contract with paired bind and unbind lifecycle calls.
 */
package com.zendanor.scanapp.callback;

public interface IBasePresenter {
    void bind();

    void unbind();
}
