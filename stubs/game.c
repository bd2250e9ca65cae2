/* Stand-in for the game's native core (C++), which is not rebuilt here. It implements the native
 * methods of basegameutils and only writes each call, with its arguments, to the Android log
 * (tag "game"), so that a run shows what the game received. */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *format, jboolean flag, jstring first, jstring second) {
    const char *a = first ? (*env)->GetStringUTFChars(env, first, NULL) : "null";
    const char *b = second ? (*env)->GetStringUTFChars(env, second, NULL) : "null";
    char line[2048];
    snprintf(line, sizeof line, format, flag ? "true" : "false", a, b);
    if (first) (*env)->ReleaseStringUTFChars(env, first, a);
    if (second) (*env)->ReleaseStringUTFChars(env, second, b);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_fi_obvilio_zombiecatchers_basegameutils_ThreeNetSDKHelper_configSDK(
        JNIEnv *env, jobject self, jstring operators, jstring thdSDKid, jboolean isMobile) {
    report(env, "configSDK %2$s %3$s %1$s", isMobile, operators, thdSDKid);
}

#define PURCHASE_RESULT(helper) \
    JNIEXPORT void JNICALL Java_fi_obvilio_zombiecatchers_basegameutils_##helper##_purchaseResultSDK( \
            JNIEnv *env, jobject self, jboolean paySuccess, jstring code, jstring result) { \
        report(env, "purchaseResultSDK %1$s %2$s %3$s", paySuccess, code, result); \
    }

PURCHASE_RESULT(MiguSdkHelper)
PURCHASE_RESULT(TeleSDKHelper)
PURCHASE_RESULT(UnicomSDKHelper)
