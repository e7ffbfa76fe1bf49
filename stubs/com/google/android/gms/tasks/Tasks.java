// Stand-in for Play services' Tasks (com.google.android.gms.tasks): Play services is not on this JVM.
// The stand-in's tasks are complete already, so await hands back the result at once.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() { }

    public static <T> T await(Task<T> task) throws ExecutionException {
        if (!task.isSuccessful()) throw new ExecutionException(task.getException());
        return task.getResult();
    }
}
