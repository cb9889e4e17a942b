package ocr

/**
 * Stand-in for the card-scan library's expiry date (merged into the app under this name; the
 * library is not served), a key of the scan activity's vote tally
 * (BaseCameraActivity.getBestCandidate); the tree reads none of its members.
 */
class CacheSession
