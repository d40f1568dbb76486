/** Stand-in for the ads Topics API request (renamed; not served here). */
package ads.topics;

public class TopicsRequest {
}
