// Stand-in for Novoda download-manager's DownloadManager (not served here), written from its callers.
package com.novoda.downloadmanager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads batches one at a time on its own worker thread. A batch is queued, its size asked with HEAD,
 * the requirement rules checked, then each file fetched with GET into its path (a file already there in
 * full is skipped; a partial one is continued with a Range request). Each status change and, while
 * downloading, the progress go to the callbacks on the callback handler, and to the notification
 * customizer. A paused batch keeps its bytes and resumes from them; a deleted one loses its folder.
 * The statuses are kept in memory for as long as the manager lives.
 */
public final class DownloadManager {
    private static final String CHANNEL_ID = "download_manager";
    private static final long PROGRESS_INTERVAL_MILLIS = 100;

    private final Context context;
    private final Handler callbackHandler;
    private final int notificationIcon;
    private final NotificationCustomizer<DownloadBatchStatus> notificationCustomizer;
    private final List<DownloadBatchRequirementRule> rules;
    private final HttpClient httpClient;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "download-manager");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Batches and their statuses live only in this in-memory map in this stub, so they are lost
     * along with the manager; the library's manager keeps them in a database and loads them again
     * on a later start.
     */
    private final Map<DownloadBatchId, Job> jobs = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<DownloadBatchStatusCallback> callbacks = new CopyOnWriteArrayList<>();

    DownloadManager(Context context, Handler callbackHandler, int notificationIcon,
                    NotificationCustomizer<DownloadBatchStatus> notificationCustomizer,
                    List<DownloadBatchRequirementRule> rules, HttpClient httpClient) {
        this.context = context;
        this.callbackHandler = callbackHandler;
        this.notificationIcon = notificationIcon;
        this.notificationCustomizer = notificationCustomizer;
        this.rules = rules;
        this.httpClient = httpClient;
    }

    /** Queues the batch; a batch whose id is already known is left as it is. */
    public void download(Batch batch) {
        Job job = new Job(batch);
        synchronized (jobs) {
            if (jobs.containsKey(batch.downloadBatchId())) {
                return;
            }
            jobs.put(batch.downloadBatchId(), job);
        }
        job.status = DownloadBatchStatus.Status.QUEUED;
        publish(job);
        worker.execute(() -> run(job));
    }

    /** Stops a queued or downloading batch where it is. */
    public void pause(DownloadBatchId id) {
        Job job = jobs.get(id);
        if (job == null || (job.status != DownloadBatchStatus.Status.QUEUED && job.status != DownloadBatchStatus.Status.DOWNLOADING)) {
            return;
        }
        job.status = DownloadBatchStatus.Status.PAUSED;
        publish(job);
    }

    /** Queues a paused batch again; it goes on from the bytes it has. */
    public void resume(DownloadBatchId id) {
        Job job = jobs.get(id);
        if (job == null || job.status != DownloadBatchStatus.Status.PAUSED) {
            return;
        }
        job.status = DownloadBatchStatus.Status.QUEUED;
        publish(job);
        worker.execute(() -> run(job));
    }

    /** Stops the batch, deletes its folder and forgets it. */
    public void delete(DownloadBatchId id) {
        Job job = jobs.get(id);
        if (job == null) {
            return;
        }
        job.status = DownloadBatchStatus.Status.DELETING;
        publish(job);
        worker.execute(() -> {
            deleteRecursively(new File(job.batch.storageRoot().path(), id.rawId()));
            jobs.remove(id);
            job.status = DownloadBatchStatus.Status.DELETED;
            publish(job);
        });
    }

    public List<DownloadBatchStatus> getAllDownloadBatchStatuses() {
        List<DownloadBatchStatus> statuses = new ArrayList<>();
        synchronized (jobs) {
            for (Job job : jobs.values()) {
                statuses.add(job.snapshot());
            }
        }
        return statuses;
    }

    public void addDownloadBatchCallback(DownloadBatchStatusCallback callback) {
        callbacks.add(callback);
    }

    public void removeDownloadBatchCallback(DownloadBatchStatusCallback callback) {
        callbacks.remove(callback);
    }

    private void run(Job job) {
        if (job.status != DownloadBatchStatus.Status.QUEUED) {
            return;
        }
        try {
            if (job.bytesTotal <= 0) {
                job.bytesTotal = totalSizeOf(job.batch);
            }
            job.bytesDownloaded = bytesOnDisk(job.batch);
            if (job.status != DownloadBatchStatus.Status.QUEUED) {
                return;
            }
            job.status = DownloadBatchStatus.Status.DOWNLOADING;
            for (DownloadBatchRequirementRule rule : rules) {
                if (rule.hasViolatedRule(job.snapshot())) {
                    fail(job, DownloadError.Type.REQUIREMENT_RULE_VIOLATED, rule.getCode());
                    return;
                }
            }
            publish(job);
            for (BatchFile file : job.batch.batchFiles()) {
                if (!fetch(job, file)) {
                    return;
                }
            }
            if (job.status == DownloadBatchStatus.Status.DOWNLOADING) {
                job.status = DownloadBatchStatus.Status.DOWNLOADED;
                publish(job);
            }
        } catch (SocketTimeoutException e) {
            fail(job, DownloadError.Type.CONNECTION_TIMEOUT, null);
        } catch (IOException e) {
            fail(job, DownloadError.Type.NETWORK_ERROR_CANNOT_DOWNLOAD_FILE, null);
        }
    }

    /** Fetches one file; false when the batch stopped (paused, deleted or failed). */
    private boolean fetch(Job job, BatchFile file) throws IOException {
        File target = new File(file.path());
        long expected = job.fileSizes.containsKey(file) ? job.fileSizes.get(file) : -1;
        long have = target.isFile() ? target.length() : 0;
        if (expected > 0 && have >= expected) {
            return true;
        }
        Map<String, String> headers = new HashMap<>();
        if (have > 0) {
            headers.put("Range", "bytes=" + have + "-");
        }
        NetworkResponse response = httpClient.execute(new NetworkRequest(NetworkRequest.Method.GET, file.networkAddress(), headers));
        try {
            if (!response.isSuccessful()) {
                fail(job, DownloadError.Type.NETWORK_ERROR_CANNOT_DOWNLOAD_FILE, null);
                return false;
            }
            boolean append = have > 0 && response.code() == 206;
            if (!append) {
                job.bytesDownloaded -= have;
            }
            File folder = target.getParentFile();
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                fail(job, DownloadError.Type.FILE_CANNOT_BE_WRITTEN, null);
                return false;
            }
            try (InputStream in = response.openByteStream(); OutputStream out = new FileOutputStream(target, append)) {
                byte[] buffer = new byte[16 * 1024];
                long lastPublished = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (job.status != DownloadBatchStatus.Status.DOWNLOADING) {
                        return false;
                    }
                    out.write(buffer, 0, read);
                    job.bytesDownloaded += read;
                    long now = System.currentTimeMillis();
                    if (now - lastPublished >= PROGRESS_INTERVAL_MILLIS) {
                        lastPublished = now;
                        publish(job);
                    }
                }
            }
            return job.status == DownloadBatchStatus.Status.DOWNLOADING;
        } finally {
            response.closeByteStream();
        }
    }

    /** The sum of the files' sizes as HEAD tells them (Content-Length); an unknown size counts 0. */
    private long totalSizeOf(Batch batch) throws IOException {
        Job job = jobs.get(batch.downloadBatchId());
        long total = 0;
        for (BatchFile file : batch.batchFiles()) {
            NetworkResponse response = httpClient.execute(
                    new NetworkRequest(NetworkRequest.Method.HEAD, file.networkAddress(), Collections.emptyMap()));
            long size = -1;
            if (response.isSuccessful()) {
                try {
                    size = Long.parseLong(response.header("Content-Length", "-1"));
                } catch (NumberFormatException e) {
                    size = response.bodyContentLength();
                }
            }
            response.closeByteStream();
            if (size > 0) {
                total += size;
                if (job != null) {
                    job.fileSizes.put(file, size);
                }
            }
        }
        return total;
    }

    private static long bytesOnDisk(Batch batch) {
        long total = 0;
        for (BatchFile file : batch.batchFiles()) {
            File target = new File(file.path());
            if (target.isFile()) {
                total += target.length();
            }
        }
        return total;
    }

    private void fail(Job job, DownloadError.Type type, Integer ruleCode) {
        if (job.status != DownloadBatchStatus.Status.QUEUED && job.status != DownloadBatchStatus.Status.DOWNLOADING) {
            return;
        }
        job.error = new Error(type, ruleCode);
        job.status = DownloadBatchStatus.Status.ERROR;
        publish(job);
    }

    private void publish(Job job) {
        Snapshot status = job.snapshot();
        callbackHandler.post(() -> {
            for (DownloadBatchStatusCallback callback : callbacks) {
                callback.onUpdate(status);
            }
            notifyFor(status);
        });
    }

    /** Shows, updates or removes the batch's notification as the customizer decides. */
    private void notifyFor(Snapshot status) {
        if (notificationCustomizer == null) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        int notificationId = status.getDownloadBatchId().rawId().hashCode();
        NotificationCustomizer.NotificationDisplayState displayState = notificationCustomizer.notificationDisplayState(status);
        if (displayState == NotificationCustomizer.NotificationDisplayState.HIDDEN_NOTIFICATION) {
            manager.cancel(notificationId);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        boolean ongoing = displayState != NotificationCustomizer.NotificationDisplayState.STACK_NOTIFICATION_DISMISSIBLE;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(notificationIcon)
                .setOngoing(ongoing);
        try {
            manager.notify(notificationId, notificationCustomizer.customNotificationFrom(builder, status));
        } catch (SecurityException e) {
            // Posting notifications was not allowed: the download goes on without one.
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** A batch as the worker follows it. */
    private static final class Job {
        final Batch batch;
        final Map<BatchFile, Long> fileSizes = new HashMap<>();
        volatile DownloadBatchStatus.Status status = DownloadBatchStatus.Status.UNKNOWN;
        volatile long bytesTotal;
        volatile long bytesDownloaded;
        volatile DownloadError error;

        Job(Batch batch) {
            this.batch = batch;
        }

        Snapshot snapshot() {
            return new Snapshot(batch, status, bytesTotal, bytesDownloaded, status == DownloadBatchStatus.Status.ERROR ? error : null);
        }
    }

    /** A batch's status at one moment. */
    private static final class Snapshot implements DownloadBatchStatus {
        private final Batch batch;
        private final Status status;
        private final long bytesTotal;
        private final long bytesDownloaded;
        private final DownloadError error;

        Snapshot(Batch batch, Status status, long bytesTotal, long bytesDownloaded, DownloadError error) {
            this.batch = batch;
            this.status = status;
            this.bytesTotal = bytesTotal;
            this.bytesDownloaded = bytesDownloaded;
            this.error = error;
        }

        @Override
        public DownloadBatchId getDownloadBatchId() {
            return batch.downloadBatchId();
        }

        @Override
        public DownloadBatchTitle getDownloadBatchTitle() {
            return batch::title;
        }

        @Override
        public String storageRoot() {
            return batch.storageRoot().path();
        }

        @Override
        public long bytesTotalSize() {
            return bytesTotal;
        }

        @Override
        public long bytesDownloaded() {
            return bytesDownloaded;
        }

        @Override
        public int percentageDownloaded() {
            return bytesTotal <= 0 ? 0 : (int) Math.min(100, bytesDownloaded * 100 / bytesTotal);
        }

        @Override
        public Status status() {
            return status;
        }

        @Override
        public DownloadError downloadError() {
            return error;
        }

        @Override
        public DownloadError error() {
            return error;
        }

        @Override
        public String toString() {
            return batch.downloadBatchId().rawId() + " " + status + " " + bytesDownloaded + "/" + bytesTotal;
        }
    }

    private static final class Error implements DownloadError {
        private final Type type;
        private final Integer ruleCode;

        Error(Type type, Integer ruleCode) {
            this.type = type;
            this.ruleCode = ruleCode;
        }

        @Override
        public Type type() {
            return type;
        }

        @Override
        public Integer violatedRuleCode() {
            return ruleCode;
        }
    }
}
