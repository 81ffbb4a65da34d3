/* Stands in for libbmhls.so (the native loopback media proxy): initNative hands the context to
   NativeHelper and the platform map to the Java loopback server bmhls.LoopbackProxy, and returns
   its port (-1 when it can't start). */
#include <jni.h>

JNIEXPORT jint JNICALL
Java_com_example_bmhls_NativeLib_initNative(JNIEnv *env, jobject self, jobject ctx, jobject platform)
{
    jclass helper = (*env)->FindClass(env, "com/example/bmhls/NativeHelper");
    if (helper == NULL) goto fail;
    jmethodID setContext = (*env)->GetStaticMethodID(env, helper, "setContext", "(Landroid/content/Context;)V");
    if (setContext == NULL) goto fail;
    (*env)->CallStaticVoidMethod(env, helper, setContext, ctx);
    if ((*env)->ExceptionCheck(env)) goto fail;

    jclass proxy = (*env)->FindClass(env, "bmhls/LoopbackProxy");
    if (proxy == NULL) goto fail;
    jmethodID start = (*env)->GetStaticMethodID(env, proxy, "start", "(Ljava/util/Map;)I");
    if (start == NULL) goto fail;
    jint port = (*env)->CallStaticIntMethod(env, proxy, start, platform);
    if ((*env)->ExceptionCheck(env)) goto fail;
    return port;

fail:
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    return -1;
}
