/*
 * libtimer: the native timer behind com.quavedex.time.TimeSdk.
 *
 * Each registered task gets a key of its own (taskId#n), which the Kotlin side keys its callbacks by.
 * A task ticks every taskSpace seconds (the browse-task countdown passes 1 and the number of seconds to
 * browse as taskTotalFrequency) and calls TimeSdk.onUpdate(key, current, total) for current = 1..total
 * from one native thread; the tick where current equals total ends the task (a total of 0 or less ends
 * it on its first tick, with current = total). A task runs from its registration; pausing keeps the time
 * left to its next tick, and resuming goes on from there.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

typedef struct task {
    char *key;
    long long space_ms;
    int total;
    int count;
    int paused;
    long long due;   /* monotonic ms of the next tick, while running */
    long long left;  /* ms left to the next tick, while paused */
    struct task *next;
} task;

static JavaVM *g_vm;
static jobject g_sdk;          /* the TimeSdk object (global ref), taken from the first register */
static jmethodID g_on_update;  /* TimeSdk.onUpdate(String, int, int) */
static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t g_cond;
static task *g_tasks;
static unsigned long g_seq;
static int g_thread_started;

static long long now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (long long) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

static task *find_task(const char *key) {
    task *t;
    for (t = g_tasks; t; t = t->next) {
        if (strcmp(t->key, key) == 0) return t;
    }
    return NULL;
}

static void unlink_task(task *gone) {
    task **p;
    for (p = &g_tasks; *p; p = &(*p)->next) {
        if (*p == gone) {
            *p = gone->next;
            break;
        }
    }
    free(gone->key);
    free(gone);
}

static void *timer_thread(void *arg) {
    JNIEnv *env;
    JavaVMAttachArgs args = {JNI_VERSION_1_6, "TimeSdk-timer", NULL};
    (void) arg;
    /* A daemon, so that the timer never holds the VM open at exit. */
    if ((*g_vm)->AttachCurrentThreadAsDaemon(g_vm, (void **) &env, &args) != JNI_OK) return NULL;

    pthread_mutex_lock(&g_lock);
    for (;;) {
        long long now = now_ms();
        long long next = -1;
        task *due = NULL, *t;
        char *key;
        int current, total;
        jstring jkey;

        for (t = g_tasks; t; t = t->next) {
            if (t->paused) continue;
            if (t->due <= now) {
                due = t;
                break;
            }
            if (next < 0 || t->due < next) next = t->due;
        }
        if (!due) {
            if (next < 0) {
                pthread_cond_wait(&g_cond, &g_lock);
            } else {
                struct timespec ts;
                ts.tv_sec = next / 1000;
                ts.tv_nsec = (next % 1000) * 1000000;
                pthread_cond_timedwait(&g_cond, &g_lock, &ts);
            }
            continue;
        }

        due->count++;
        total = due->total;
        current = due->count < total ? due->count : total;
        key = strdup(due->key);
        if (current == total) {
            unlink_task(due);
        } else {
            due->due += due->space_ms;
        }
        pthread_mutex_unlock(&g_lock);

        /* Java is called without the lock, so a callback may pause or remove tasks itself. */
        jkey = (*env)->NewStringUTF(env, key);
        free(key);
        if (jkey) {
            (*env)->CallVoidMethod(env, g_sdk, g_on_update, jkey, current, total);
            (*env)->DeleteLocalRef(env, jkey);
        }
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionDescribe(env);
            (*env)->ExceptionClear(env);
        }

        pthread_mutex_lock(&g_lock);
    }
    return NULL;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    pthread_condattr_t attr;
    (void) reserved;
    g_vm = vm;
    pthread_condattr_init(&attr);
    pthread_condattr_setclock(&attr, CLOCK_MONOTONIC);
    pthread_cond_init(&g_cond, &attr);
    pthread_condattr_destroy(&attr);
    return JNI_VERSION_1_6;
}

JNIEXPORT jstring JNICALL
Java_com_quavedex_time_TimeSdk_nativeRegisterTaskById(JNIEnv *env, jobject thiz, jstring taskId,
                                                      jint taskSpace, jint taskTotalFrequency) {
    const char *id;
    char *key;
    size_t len;
    task *t;
    jstring jkey;

    pthread_mutex_lock(&g_lock);
    if (!g_sdk) {
        /* TimeSdk's class is the one of the object passed in (its own class loader, not the system one). */
        jclass cls = (*env)->GetObjectClass(env, thiz);
        g_on_update = (*env)->GetMethodID(env, cls, "onUpdate", "(Ljava/lang/String;II)V");
        (*env)->DeleteLocalRef(env, cls);
        if (!g_on_update) {
            pthread_mutex_unlock(&g_lock);
            return NULL;
        }
        g_sdk = (*env)->NewGlobalRef(env, thiz);
    }

    id = (*env)->GetStringUTFChars(env, taskId, NULL);
    if (!id) {
        pthread_mutex_unlock(&g_lock);
        return NULL;
    }
    len = strlen(id) + 24;
    key = malloc(len);
    snprintf(key, len, "%s#%lu", id, ++g_seq);
    (*env)->ReleaseStringUTFChars(env, taskId, id);
    jkey = (*env)->NewStringUTF(env, key);

    t = calloc(1, sizeof(task));
    t->key = key;
    t->space_ms = (long long) taskSpace * 1000;
    t->total = taskTotalFrequency;
    t->due = now_ms() + t->space_ms;
    t->next = g_tasks;
    g_tasks = t;

    if (!g_thread_started) {
        pthread_t thread;
        pthread_attr_t attr;
        pthread_attr_init(&attr);
        pthread_attr_setdetachstate(&attr, PTHREAD_CREATE_DETACHED);
        if (pthread_create(&thread, &attr, timer_thread, NULL) == 0) g_thread_started = 1;
        pthread_attr_destroy(&attr);
    }
    pthread_cond_signal(&g_cond);
    pthread_mutex_unlock(&g_lock);

    return jkey;
}

/* Runs fn on the task with the given key, under the lock. */
static void with_task(JNIEnv *env, jstring taskKey, void (*fn)(task *)) {
    const char *key = (*env)->GetStringUTFChars(env, taskKey, NULL);
    task *t;
    if (!key) return;
    pthread_mutex_lock(&g_lock);
    t = find_task(key);
    if (t) fn(t);
    pthread_cond_signal(&g_cond);
    pthread_mutex_unlock(&g_lock);
    (*env)->ReleaseStringUTFChars(env, taskKey, key);
}

static void pause_task(task *t) {
    if (t->paused) return;
    t->left = t->due - now_ms();
    if (t->left < 0) t->left = 0;
    t->paused = 1;
}

static void resume_task(task *t) {
    if (!t->paused) return;
    t->due = now_ms() + t->left;
    t->paused = 0;
}

JNIEXPORT void JNICALL
Java_com_quavedex_time_TimeSdk_nativePauseTaskById(JNIEnv *env, jobject thiz, jstring taskKey) {
    (void) thiz;
    with_task(env, taskKey, pause_task);
}

JNIEXPORT void JNICALL
Java_com_quavedex_time_TimeSdk_nativeResumeTaskById(JNIEnv *env, jobject thiz, jstring taskKey) {
    (void) thiz;
    with_task(env, taskKey, resume_task);
}

JNIEXPORT void JNICALL
Java_com_quavedex_time_TimeSdk_nativeRemoveTaskById(JNIEnv *env, jobject thiz, jstring taskKey) {
    (void) thiz;
    with_task(env, taskKey, unlink_task);
}

JNIEXPORT void JNICALL
Java_com_quavedex_time_TimeSdk_nativeRemoveAllTask(JNIEnv *env, jobject thiz) {
    (void) env;
    (void) thiz;
    pthread_mutex_lock(&g_lock);
    while (g_tasks) unlink_task(g_tasks);
    pthread_cond_signal(&g_cond);
    pthread_mutex_unlock(&g_lock);
}
