/*
 * Fetches ad topics through the Android Topics API and converts them into a BundleHolder. decode
 * delegates to fetchTopics, which builds the request with the overridable buildRequest, suspends
 * until TopicsOutcomeReceiver resumes the continuation, and then maps each returned topic to an
 * ErrorCleanupJob holding its taxonomy version, model version and topic id.
 */
package ads.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import app.ui.theme.ResourceUtils
import executors.TopicsExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.TopicsOutcomeReceiver

abstract class TopicsFetcher(
    private val topicsManager: TopicsManager
) : ResourceUtils() {

    override suspend fun decode(input: NetworkServiceHolder) = fetchTopics(input)

    private suspend fun fetchTopics(serviceHolder : NetworkServiceHolder): BundleHolder {
        val request = buildRequest(serviceHolder)
        // A new TopicsExecutor is created on each call, and the coroutine stays suspended until
        // the receiver resumes it with a response.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                request,
                TopicsExecutor(8),
                TopicsOutcomeReceiver(continuation)
            )
        }
        return BundleHolder(response.topics.map {
            ErrorCleanupJob(it.taxonomyVersion, it.modelVersion, it.topicId)
        })
    }

    /**
     * The request carries only the SDK name taken from the holder; subclasses can override this to
     * build it differently.
     */
    open fun buildRequest(networkServiceHolder : NetworkServiceHolder): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(networkServiceHolder.adsSdkName)
            .build()
    }
}
