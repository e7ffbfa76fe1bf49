// Stand-in for Play services' OnCompleteListener: Play services is not on this JVM.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
