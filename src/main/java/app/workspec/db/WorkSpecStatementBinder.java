/*
 * Room adapter that runs one of two statements chosen by kind: kind 0 rewrites a whole WorkSpec
 * row matched by id, and any other kind deletes a history_data row by t_id. createQuery supplies
 * the SQL and bind fills its placeholders from the entity, so the two methods must agree on
 * placeholder count and order. Room prepares the statement from createQuery and then calls bind
 * for each entity.
 */
package app.workspec.db;

import com.example.smartswitch.data.models.HistoryFiles;
import com.google.android.gms.internal.ads.yt0;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

public final class WorkSpecStatementBinder extends EntityDeletionOrUpdateAdapter {
    /**
     * Selects the statement; only 0 is treated specially, and every other value means the delete.
     */
    public final int kind;
    public final Object owner;

    public WorkSpecStatementBinder(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // 27 SET placeholders followed by the id again in WHERE, 28 in all.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `history_data` WHERE `t_id` = ?";
        }
    }

    /**
     * Binding indices are 1-based and follow the column order of createQuery; moving a column
     * means renumbering every later index here.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                WorkSpec workSpec = (WorkSpec) entity;
                String id = workSpec.id;
                // Nullable strings bind as SQL NULL instead of being passed to bindString.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // State is stored as an integer through the converter.
                statement.bindLong(2, WorkTypeConverters.stateToInt(workSpec.state));
                String workerClassName = workSpec.workerClassName;
                if (workerClassName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, workerClassName);
                }
                String inputMergerClassName = workSpec.inputMergerClassName;
                if (inputMergerClassName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, inputMergerClassName);
                }
                // Input and output Data are stored as serialized blobs, or as NULL when the
                // conversion yields null.
                byte[] input = Data.toByteArrayInternal(workSpec.input);
                if (input == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, input);
                }
                byte[] output = Data.toByteArrayInternal(workSpec.output);
                if (output == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, output);
                }
                statement.bindLong(7, workSpec.initialDelay);
                statement.bindLong(8, workSpec.intervalDuration);
                statement.bindLong(9, workSpec.flexDuration);
                statement.bindLong(10, workSpec.runAttemptCount);
                // Shifting the ordinal by one gives the 1-based value that the checks below
                // expect, so ordinal 0 ends up binding 0 and ordinal 1 binds 1.
                int backoffPolicy = workSpec.backoffPolicy.ordinal() + 1;
                yt0.o(backoffPolicy, "backoffPolicy");
                if (backoffPolicy == 0) {
                    throw null;
                }
                // Policies are held as 1-based values; the column stores them 0-based
                int backoffColumn;
                // Only 1 and 2 pass: 1 binds 0, 2 binds 1, and any other value throws.
                if (--backoffPolicy != 0) {
                    if (backoffPolicy != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    backoffColumn = 1;
                } else {
                    backoffColumn = 0;
                }
                statement.bindLong(11, backoffColumn);
                statement.bindLong(12, workSpec.backoffDelayDuration);
                statement.bindLong(13, workSpec.lastEnqueueTime);
                statement.bindLong(14, workSpec.minimumRetentionDuration);
                statement.bindLong(15, workSpec.scheduleRequestedAt);
                // expedited fills the run_in_foreground column as 1 or 0.
                statement.bindLong(16, workSpec.expedited ? 1L : 0L);
                int outOfQuotaPolicy = workSpec.outOfQuotaPolicy.ordinal() + 1;
                yt0.o(outOfQuotaPolicy, "policy");
                if (outOfQuotaPolicy == 0) {
                    throw null;
                }
                // policyColumn starts at 1 and only the first ordinal resets it to 0; for example,
                // ordinal 1 becomes 2, is decremented to 1 and keeps 1, while later ordinals
                // throw.
                int policyColumn = 1;
                if (--outOfQuotaPolicy != 0) {
                    if (outOfQuotaPolicy != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    policyColumn = 0;
                }
                statement.bindLong(17, policyColumn);
                statement.bindLong(18, workSpec.getPeriodCount());
                statement.bindLong(19, workSpec.getGeneration());
                // With no constraints, all eight constraint placeholders, 20 to 27, bind NULL
                // rather than default values.
                Constraints constraints = workSpec.constraints;
                if (constraints != null) {
                    statement.bindLong(20, WorkTypeConverters.networkTypeToInt(constraints.getRequiredNetworkType()));
                    // Each requirement flag is stored as 1 or 0.
                    statement.bindLong(21, constraints.requiresCharging() ? 1L : 0L);
                    statement.bindLong(22, constraints.requiresDeviceIdle() ? 1L : 0L);
                    statement.bindLong(23, constraints.requiresBatteryNotLow() ? 1L : 0L);
                    statement.bindLong(24, constraints.requiresStorageNotLow() ? 1L : 0L);
                    statement.bindLong(25, constraints.getContentTriggerUpdateDelayMillis());
                    statement.bindLong(26, constraints.getContentTriggerMaxDelayMillis());
                    // The whole set of content URI triggers is serialized into one blob.
                    statement.bindBlob(27, WorkTypeConverters.setOfTriggersToByteArray(constraints.getContentUriTriggers()));
                } else {
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
                // Placeholder 28 is the WHERE id, bound from the same field as placeholder 1, so
                // the row is matched by the entity's current id.
                String whereId = workSpec.id;
                if (whereId == null) {
                    statement.bindNull(28);
                    break;
                } else {
                    statement.bindString(28, whereId);
                    break;
                }
            default:
                // The delete has a single placeholder, bound to the entity's t_id as a long.
                statement.bindLong(1, ((HistoryFiles) entity).getT_id());
                break;
        }
    }
}
