/*
 * Supplies a TaskResult on request; implementers decide how it is built.
 */
package app.parcel;

import app.tasks.TaskResult;

public interface ModelSource {
	TaskResult provideSource();
}
