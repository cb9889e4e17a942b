package app.network.call

class TokenCall(private val service: BaseRepository, private val code: String) {

    /**
     * Only the code is sent, and the result of getCydaviaAccounts is returned unchanged.
     */
    suspend operator fun invoke() = service.apiService.getCydaviaAccounts(code)
}
