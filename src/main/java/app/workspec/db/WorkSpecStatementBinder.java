package app.workspec.db;

import com.example.smartswitch.data.models.HistoryFiles;
import com.google.android.gms.internal.ads.yt0;

import converters.ColumnConverters;
import u1.a0_2;
import u1.f_2;
import work.WorkConstraints;
import work.WorkData;
import y1.i_2;

/**
 * Binds entities for two statements picked by kind: 0 is the WorkSpec update, any other value is
 * the history_data delete by t_id.
 */
public final class WorkSpecStatementBinder extends f_2 {
    public final int kind;
    public final Object owner;

    public WorkSpecStatementBinder(Object owner, a0_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String n() {
        switch (this.kind) {
            case 0:
                // There are 28 placeholders: 27 SET columns and then the WHERE id, so A binds the
                // id twice, at 1 and at 28.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `history_data` WHERE `t_id` = ?";
        }
    }

    @Override
    public final void A(i_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                WorkSpecEntity workSpec = (WorkSpecEntity) entity;
                String id = workSpec.id;
                if (id == null) {
                    statement.D(1);
                } else {
                    statement.m(1, id);
                }
                statement.u(2, ColumnConverters.stateToInt(workSpec.state));
                String workerClassName = workSpec.workerClassName;
                if (workerClassName == null) {
                    statement.D(3);
                } else {
                    statement.m(3, workerClassName);
                }
                String inputMergerClassName = workSpec.inputMergerClassName;
                if (inputMergerClassName == null) {
                    statement.D(4);
                } else {
                    statement.m(4, inputMergerClassName);
                }
                byte[] input = WorkData.toByteArray(workSpec.input);
                if (input == null) {
                    statement.D(5);
                } else {
                    statement.y(5, input);
                }
                byte[] output = WorkData.toByteArray(workSpec.output);
                if (output == null) {
                    statement.D(6);
                } else {
                    statement.y(6, output);
                }
                statement.u(7, workSpec.initialDelay);
                statement.u(8, workSpec.intervalDuration);
                statement.u(9, workSpec.flexDuration);
                statement.u(10, workSpec.runAttemptCount);
                int backoffPolicy = workSpec.backoffPolicy;
                yt0.o(backoffPolicy, "backoffPolicy");
                // Zero is rejected up front; throw null raises a NullPointerException.
                if (backoffPolicy == 0) {
                    throw null;
                }
                // Policies are held as 1-based values; the column stores them 0-based
                int backoffColumn;
                // Only 1 and 2 pass: 1 binds 0, 2 binds 1, and any other value throws w_2.
                if (--backoffPolicy != 0) {
                    if (backoffPolicy != 1) {
                        throw new androidx.fragment.app.w_2((androidx.fragment.app.v_2) null);
                    }
                    backoffColumn = 1;
                } else {
                    backoffColumn = 0;
                }
                statement.u(11, backoffColumn);
                statement.u(12, workSpec.backoffDelayDuration);
                statement.u(13, workSpec.lastEnqueueTime);
                statement.u(14, workSpec.minimumRetentionDuration);
                statement.u(15, workSpec.scheduleRequestedAt);
                statement.u(16, workSpec.runInForeground ? 1L : 0L);
                int outOfQuotaPolicy = workSpec.outOfQuotaPolicy;
                yt0.o(outOfQuotaPolicy, "policy");
                if (outOfQuotaPolicy == 0) {
                    throw null;
                }
                // Same mapping as the backoff policy: 1 binds 0, 2 binds 1, and anything else
                // throws.
                int policyColumn = 1;
                if (--outOfQuotaPolicy != 0) {
                    if (outOfQuotaPolicy != 1) {
                        throw new androidx.fragment.app.w_2((androidx.fragment.app.v_2) null);
                    }
                } else {
                    policyColumn = 0;
                }
                statement.u(17, policyColumn);
                statement.u(18, workSpec.periodCount);
                statement.u(19, workSpec.generation);
                // A null constraints object sends all eight constraint columns, 20 to 27, through
                // D. Otherwise the booleans are stored as 1 or 0.
                WorkConstraints constraints = workSpec.constraints;
                if (constraints != null) {
                    statement.u(20, ColumnConverters.networkTypeToInt(constraints.requiredNetworkType));
                    statement.u(21, constraints.requiresCharging ? 1L : 0L);
                    statement.u(22, constraints.requiresDeviceIdle ? 1L : 0L);
                    statement.u(23, constraints.requiresBatteryNotLow ? 1L : 0L);
                    statement.u(24, constraints.requiresStorageNotLow ? 1L : 0L);
                    statement.u(25, constraints.triggerContentUpdateDelay);
                    statement.u(26, constraints.triggerMaxContentDelay);
                    statement.y(27, ColumnConverters.triggersToByteArray(constraints.contentUriTriggers));
                } else {
                    statement.D(20);
                    statement.D(21);
                    statement.D(22);
                    statement.D(23);
                    statement.D(24);
                    statement.D(25);
                    statement.D(26);
                    statement.D(27);
                }
                // The id is read again for the WHERE clause, so the row matched is the one whose
                // id equals the new id value.
                String whereId = workSpec.id;
                if (whereId == null) {
                    statement.D(28);
                    break;
                } else {
                    statement.m(28, whereId);
                    break;
                }
            default:
                // The delete has a single placeholder, t_id at index 1.
                statement.u(1, ((HistoryFiles) entity).getT_id());
                break;
        }
    }
}
