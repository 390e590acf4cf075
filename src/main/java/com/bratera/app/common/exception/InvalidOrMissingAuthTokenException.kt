package com.bratera.app.common.exception

import java.io.IOException

/**
 * this exception is thrown when call an API without auth token or with an invalid auth token (token that server doesn't accept it)
 */
class InvalidOrMissingAuthTokenException : IOException()
